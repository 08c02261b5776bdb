/*
 * Holds only a private constant log tag string named after the widget update worker.
 */
package com.rennetro.snaptick.widget.worker;

public final class WidgetUpdateWorkerKt {
   private static final String TAG = "WidgetUpdateWorker";
}
