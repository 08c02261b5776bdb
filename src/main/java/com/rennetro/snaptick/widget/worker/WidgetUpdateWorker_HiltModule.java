package com.rennetro.snaptick.widget.worker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import o1.AssistedWorkerFactory;

/**
 * Binds this worker's assisted factory into the singleton component as an AssistedWorkerFactory.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WidgetUpdateWorker.class
)
public interface WidgetUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetro.snaptick.widget.worker.WidgetUpdateWorker")
  AssistedWorkerFactory bind(WidgetUpdateWorker_AssistedFactory factory);
}
