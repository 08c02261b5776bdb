/*
 * Declares the application's injection method, which the root component SingletonC implements.
 */
package com.rennetro.snaptick;

public interface SnaptickApplication_GeneratedInjector {
  void injectSnaptickApplication(SnaptickApplication snaptickApplication);
}
