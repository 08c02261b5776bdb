/*
 * Factory type that builds a WidgetTaskUpdateDataWorker from a run-time Context and
 * WorkerParameters.
 */
package com.rennetro.snaptick.widget.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WidgetTaskUpdateDataWorker_AssistedFactory extends WorkerAssistedFactory<WidgetTaskUpdateDataWorker> {
}
