package com.rennetro.snaptick.widget.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import c2.ListenableWorker;

import o1.AssistedWorkerFactory;

/**
 * Context and WorkerParameters arrive at runtime; other dependencies come from the injected
 * factory.
 */
public interface WidgetUpdateWorker_AssistedFactory extends AssistedWorkerFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
