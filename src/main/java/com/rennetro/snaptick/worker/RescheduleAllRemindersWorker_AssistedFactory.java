/*
 * Declares the factory contract that WorkManager's Hilt integration uses to build the
 * reschedule-all-reminders worker from run-time Context and WorkerParameters.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface RescheduleAllRemindersWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
