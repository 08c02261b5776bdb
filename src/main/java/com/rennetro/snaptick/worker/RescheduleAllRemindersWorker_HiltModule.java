package com.rennetro.snaptick.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import o1.AssistedWorkerFactory;

/**
 * Binds this worker's assisted factory into the singleton component as an AssistedWorkerFactory.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RescheduleAllRemindersWorker.class
)
public interface RescheduleAllRemindersWorker_HiltModule {
  AssistedWorkerFactory bind(RescheduleAllRemindersWorker_AssistedFactory factory);
}
