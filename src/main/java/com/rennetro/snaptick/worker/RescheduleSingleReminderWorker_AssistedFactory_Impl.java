/*
 * Implements the single-reminder worker's assisted factory by handing each create call's Context
 * and WorkerParameters to a RescheduleSingleReminderWorker_Factory, which adds the repository and
 * scheduler dependencies.
 */
package com.rennetro.snaptick.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RescheduleSingleReminderWorker_AssistedFactory_Impl implements RescheduleSingleReminderWorker_AssistedFactory {
  private final RescheduleSingleReminderWorker_Factory delegateFactory;

  public RescheduleSingleReminderWorker_AssistedFactory_Impl(
      RescheduleSingleReminderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RescheduleSingleReminderWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Wraps one Impl instance in an InstanceFactory, so every get on the returned provider yields
   * that same object.
   */
  public static Provider<RescheduleSingleReminderWorker_AssistedFactory> create(
      RescheduleSingleReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RescheduleSingleReminderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
