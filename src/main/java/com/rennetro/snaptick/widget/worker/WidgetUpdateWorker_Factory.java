/*
 * Builds WidgetUpdateWorker instances by combining the run-time Context and WorkerParameters with
 * a TaskRepository and SettingsStore taken from providers. get resolves both providers and then
 * calls newInstance, which only invokes the worker constructor.
 */
package com.rennetro.snaptick.widget.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennetro.snaptick.data.repositories.TaskRepository;
import com.rennetro.snaptick.util.SettingsStore;

import dagger.internal.Provider;

public final class WidgetUpdateWorker_Factory {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  public WidgetUpdateWorker_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public WidgetUpdateWorker get(Context context, WorkerParameters workerParameters) {
    // Both providers are queried on every call, repository first and then settings. Whether they
    // return shared instances depends on their bindings, not on this class.
    return newInstance(context, workerParameters, taskRepositoryProvider.get(), settingsStoreProvider.get());
  }

  public static WidgetUpdateWorker_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    return new WidgetUpdateWorker_Factory(taskRepositoryProvider, settingsStoreProvider);
  }

  /**
   * Takes all four constructor arguments directly, so a worker can be built without going through
   * providers.
   */
  public static WidgetUpdateWorker newInstance(Context context, WorkerParameters workerParameters,
      TaskRepository taskRepository, SettingsStore settingsStore) {
    return new WidgetUpdateWorker(context, workerParameters, taskRepository, settingsStore);
  }
}
