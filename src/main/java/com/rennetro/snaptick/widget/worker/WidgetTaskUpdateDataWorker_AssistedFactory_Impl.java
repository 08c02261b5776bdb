/*
 * Implements the assisted worker factory by forwarding the run-time Context and WorkerParameters
 * to WidgetTaskUpdateDataWorker_Factory. That factory adds the TaskRepository itself.
 */
package com.rennetro.snaptick.widget.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WidgetTaskUpdateDataWorker_AssistedFactory_Impl implements WidgetTaskUpdateDataWorker_AssistedFactory {
  private final WidgetTaskUpdateDataWorker_Factory delegateFactory;

  WidgetTaskUpdateDataWorker_AssistedFactory_Impl(WidgetTaskUpdateDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetTaskUpdateDataWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<WidgetTaskUpdateDataWorker_AssistedFactory> create(
      WidgetTaskUpdateDataWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation object, so each get() on the returned provider
    // yields the same instance rather than a new one.
    return InstanceFactory.create(new WidgetTaskUpdateDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
