package com.rennetro.snaptick.worker;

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
    topLevelClass = RescheduleAllRemindersWorker.class
)
public interface RescheduleAllRemindersWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetro.snaptick.worker.RescheduleAllRemindersWorker")
  AssistedWorkerFactory bind(RescheduleAllRemindersWorker_AssistedFactory factory);
}
