package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import c2.ListenableWorker;

import o1.AssistedWorkerFactory;

/**
 * Context and WorkerParameters arrive at runtime; the repository comes from the injected factory.
 */
public interface RescheduleAllRemindersWorker_AssistedFactory extends AssistedWorkerFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
