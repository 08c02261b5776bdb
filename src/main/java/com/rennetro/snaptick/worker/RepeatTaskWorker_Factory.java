/*
 * Creates a RepeatTaskWorker from the run-time Context and WorkerParameters plus a TaskRepository
 * taken from the held provider. newInstance skips the provider when all three values are already
 * at hand.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennetro.snaptick.data.repositories.TaskRepository;

import javax.inject.Provider;

public final class RepeatTaskWorker_Factory {
  private final Provider<TaskRepository> repositoryProvider;

  public RepeatTaskWorker_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RepeatTaskWorker get(Context context, WorkerParameters workerParams) {
    // Each call asks the provider again, so whether workers share a repository follows the
    // provider's scoping.
    return newInstance(context, workerParams, repositoryProvider.get());
  }

  public static RepeatTaskWorker_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new RepeatTaskWorker_Factory(repositoryProvider);
  }

  public static RepeatTaskWorker newInstance(Context context, WorkerParameters workerParams,
      TaskRepository repository) {
    return new RepeatTaskWorker(context, workerParams, repository);
  }
}
