/*
 * Implements the widget worker's assisted factory by handing each create call's Context and
 * WorkerParameters to a WidgetUpdateWorker_Factory, which adds the injected dependencies.
 */
package com.rennetro.snaptick.widget.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WidgetUpdateWorker_AssistedFactory_Impl implements WidgetUpdateWorker_AssistedFactory {
  private final WidgetUpdateWorker_Factory delegateFactory;

  public WidgetUpdateWorker_AssistedFactory_Impl(WidgetUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetUpdateWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Wraps one Impl instance in an InstanceFactory, so every get on the returned provider yields
   * that same object.
   */
  public static Provider<WidgetUpdateWorker_AssistedFactory> create(
      WidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
