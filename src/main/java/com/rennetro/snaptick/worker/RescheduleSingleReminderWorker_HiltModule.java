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
    topLevelClass = RescheduleSingleReminderWorker.class
)
public interface RescheduleSingleReminderWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetro.snaptick.worker.RescheduleSingleReminderWorker")
  AssistedWorkerFactory bind(RescheduleSingleReminderWorker_AssistedFactory factory);
}
