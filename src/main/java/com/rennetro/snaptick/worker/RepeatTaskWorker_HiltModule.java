/*
 * Registers the RepeatTaskWorker assisted factory in the string-keyed WorkerAssistedFactory map
 * under the worker's fully qualified class name.
 */
package com.rennetro.snaptick.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RepeatTaskWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetro.snaptick.worker.RepeatTaskWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RepeatTaskWorker_AssistedFactory factory);
}
