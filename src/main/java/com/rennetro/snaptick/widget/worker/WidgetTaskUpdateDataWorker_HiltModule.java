/*
 * Adds the worker's assisted factory to a string-keyed map of WorkerAssistedFactory bindings. The
 * key is the worker's fully qualified class name.
 */
package com.rennetro.snaptick.widget.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WidgetTaskUpdateDataWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetro.snaptick.widget.worker.WidgetTaskUpdateDataWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      WidgetTaskUpdateDataWorker_AssistedFactory factory);
}
