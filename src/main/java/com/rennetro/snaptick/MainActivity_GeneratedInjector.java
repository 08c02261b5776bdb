/*
 * Lets ActivityC, which implements it, fill a MainActivity's injected members.
 */
package com.rennetro.snaptick;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
