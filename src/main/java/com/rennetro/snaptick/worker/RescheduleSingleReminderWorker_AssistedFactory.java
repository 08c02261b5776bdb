package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import c2.ListenableWorker;

import o1.AssistedWorkerFactory;

/**
 * Context and WorkerParameters arrive at runtime; repository and scheduler come from the injected
 * factory.
 */
public interface RescheduleSingleReminderWorker_AssistedFactory extends AssistedWorkerFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
