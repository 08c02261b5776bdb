/*
 * Creates a WidgetTaskUpdateDataWorker by combining the run-time Context and WorkerParameters with
 * a TaskRepository drawn from the held provider. get() serves the assisted factory, while
 * newInstance lets callers pass all three values directly.
 */
package com.rennetro.snaptick.widget.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennetro.snaptick.data.repositories.TaskRepository;

import javax.inject.Provider;

public final class WidgetTaskUpdateDataWorker_Factory {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public WidgetTaskUpdateDataWorker_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public WidgetTaskUpdateDataWorker get(Context context, WorkerParameters workerParams) {
    // The repository provider is queried on every call, so whether workers share one
    // TaskRepository depends on how that provider is scoped.
    return newInstance(context, workerParams, taskRepositoryProvider.get());
  }

  public static WidgetTaskUpdateDataWorker_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new WidgetTaskUpdateDataWorker_Factory(taskRepositoryProvider);
  }

  public static WidgetTaskUpdateDataWorker newInstance(Context context,
      WorkerParameters workerParams, TaskRepository taskRepository) {
    return new WidgetTaskUpdateDataWorker(context, workerParams, taskRepository);
  }
}
