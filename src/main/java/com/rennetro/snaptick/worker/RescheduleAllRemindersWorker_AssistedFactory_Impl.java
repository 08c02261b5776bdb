/*
 * Implements the reschedule-all worker's assisted factory by handing each create call's Context
 * and WorkerParameters to a RescheduleAllRemindersWorker_Factory, which adds the TaskRepository
 * dependency.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RescheduleAllRemindersWorker_AssistedFactory_Impl implements RescheduleAllRemindersWorker_AssistedFactory {
  private final RescheduleAllRemindersWorker_Factory delegateFactory;

  public RescheduleAllRemindersWorker_AssistedFactory_Impl(
      RescheduleAllRemindersWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RescheduleAllRemindersWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Wraps one Impl instance in an InstanceFactory, so every get on the returned provider yields
   * that same object.
   */
  public static Provider<RescheduleAllRemindersWorker_AssistedFactory> create(
      RescheduleAllRemindersWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RescheduleAllRemindersWorker_AssistedFactory_Impl(delegateFactory));
  }
}
