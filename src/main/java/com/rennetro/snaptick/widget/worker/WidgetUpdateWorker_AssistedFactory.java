/*
 * Declares the factory contract that WorkManager's Hilt integration uses to build the widget
 * update worker from run-time Context and WorkerParameters.
 */
package com.rennetro.snaptick.widget.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WidgetUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
