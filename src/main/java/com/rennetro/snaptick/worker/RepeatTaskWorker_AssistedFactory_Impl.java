/*
 * Implements the assisted RepeatTaskWorker factory by forwarding the Context and WorkerParameters
 * to RepeatTaskWorker_Factory, which supplies the TaskRepository.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RepeatTaskWorker_AssistedFactory_Impl implements RepeatTaskWorker_AssistedFactory {
  private final RepeatTaskWorker_Factory delegateFactory;

  RepeatTaskWorker_AssistedFactory_Impl(RepeatTaskWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RepeatTaskWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<RepeatTaskWorker_AssistedFactory> create(
      RepeatTaskWorker_Factory delegateFactory) {
    // The returned provider hands back this single wrapped implementation on every call instead of
    // building a new one.
    return InstanceFactory.create(new RepeatTaskWorker_AssistedFactory_Impl(delegateFactory));
  }
}
