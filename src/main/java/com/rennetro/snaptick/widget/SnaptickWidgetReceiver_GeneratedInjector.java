/*
 * Declares the hook a component uses to inject fields into a SnaptickWidgetReceiver.
 */
package com.rennetro.snaptick.widget;

public interface SnaptickWidgetReceiver_GeneratedInjector {
  void injectSnaptickWidgetReceiver(SnaptickWidgetReceiver snaptickWidgetReceiver);
}
