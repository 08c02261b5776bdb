package com.rennetro.snaptick.widget.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import o1.AssistedWorkerFactory;

/**
 * Binds this worker's assisted factory into the singleton component as an AssistedWorkerFactory.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WidgetUpdateWorker.class
)
public interface WidgetUpdateWorker_HiltModule {
  AssistedWorkerFactory bind(WidgetUpdateWorker_AssistedFactory factory);
}
