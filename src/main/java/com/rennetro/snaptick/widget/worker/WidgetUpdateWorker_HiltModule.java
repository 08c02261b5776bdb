/*
 * Registers the widget update worker's assisted factory in a string-keyed map of worker factories
 * in the singleton component, where WorkManager's Hilt worker factory finds it by class name.
 */
package com.rennetro.snaptick.widget.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds this worker's assisted factory into the singleton component as a WorkerAssistedFactory.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WidgetUpdateWorker.class
)
public interface WidgetUpdateWorker_HiltModule {
  /**
   * The key has to equal WidgetUpdateWorker's fully qualified class name, because the lookup uses
   * the worker class name requested by WorkManager.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetro.snaptick.widget.worker.WidgetUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WidgetUpdateWorker_AssistedFactory factory);
}
