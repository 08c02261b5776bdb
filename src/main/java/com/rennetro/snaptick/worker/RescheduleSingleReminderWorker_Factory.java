/*
 * Builds RescheduleSingleReminderWorker instances by combining run-time Context and
 * WorkerParameters with a TaskRepository and a ReminderScheduler taken from providers. get
 * resolves both providers and then calls newInstance, which only invokes the worker constructor.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennetro.snaptick.data.repositories.TaskRepository;
import com.rennetro.snaptick.util.ReminderScheduler;

import dagger.internal.Provider;

public final class RescheduleSingleReminderWorker_Factory {
  private final Provider<TaskRepository> repositoryProvider;

  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  public RescheduleSingleReminderWorker_Factory(Provider<TaskRepository> repositoryProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
  }

  public RescheduleSingleReminderWorker get(Context context, WorkerParameters workerParameters) {
    // Both providers are queried on every call, repository first and then scheduler. Whether they
    // return shared instances depends on their bindings.
    return newInstance(context, workerParameters, repositoryProvider.get(), reminderSchedulerProvider.get());
  }

  public static RescheduleSingleReminderWorker_Factory create(
      Provider<TaskRepository> repositoryProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {
    return new RescheduleSingleReminderWorker_Factory(repositoryProvider, reminderSchedulerProvider);
  }

  /**
   * Takes all four constructor arguments directly, so a worker can be built without going through
   * providers.
   */
  public static RescheduleSingleReminderWorker newInstance(Context context,
      WorkerParameters workerParameters, TaskRepository repository,
      ReminderScheduler reminderScheduler) {
    return new RescheduleSingleReminderWorker(context, workerParameters, repository, reminderScheduler);
  }
}
