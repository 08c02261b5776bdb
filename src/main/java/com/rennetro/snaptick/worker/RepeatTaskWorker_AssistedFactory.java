/*
 * Factory type that builds a RepeatTaskWorker from a run-time Context and WorkerParameters.
 */
package com.rennetro.snaptick.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RepeatTaskWorker_AssistedFactory extends WorkerAssistedFactory<RepeatTaskWorker> {
}
