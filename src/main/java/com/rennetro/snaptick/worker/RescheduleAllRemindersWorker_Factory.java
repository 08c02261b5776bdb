/*
 * Builds RescheduleAllRemindersWorker instances from run-time Context and WorkerParameters plus a
 * TaskRepository taken from a provider. get resolves the provider and then calls newInstance.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennetro.snaptick.data.repositories.TaskRepository;

import dagger.internal.Provider;

public final class RescheduleAllRemindersWorker_Factory {
  private final Provider<TaskRepository> repositoryProvider;

  public RescheduleAllRemindersWorker_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RescheduleAllRemindersWorker get(Context context, WorkerParameters workerParameters) {
    // The repository provider is queried on every call. Whether it returns a shared instance
    // depends on its binding.
    return newInstance(context, workerParameters, repositoryProvider.get());
  }

  public static RescheduleAllRemindersWorker_Factory create(
      Provider<TaskRepository> repositoryProvider) {
    return new RescheduleAllRemindersWorker_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor with the three given arguments and does nothing else.
   */
  public static RescheduleAllRemindersWorker newInstance(Context context,
      WorkerParameters workerParameters, TaskRepository repository) {
    return new RescheduleAllRemindersWorker(context, workerParameters, repository);
  }
}
