/*
 * Supplies an AppWidgetInteractor by calling WidgetModule's providesGlanceInterceptor with a
 * Context taken from the held provider on each get() call.
 */
package com.rennetro.snaptick.widget.di;

import android.content.Context;

import com.rennetro.snaptick.domain.interactor.AppWidgetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvidesGlanceInterceptorFactory implements Factory<AppWidgetInteractor> {
  private final Provider<Context> contextProvider;

  public WidgetModule_ProvidesGlanceInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppWidgetInteractor get() {
    return providesGlanceInterceptor(contextProvider.get());
  }

  public static WidgetModule_ProvidesGlanceInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new WidgetModule_ProvidesGlanceInterceptorFactory(contextProvider);
  }

  public static AppWidgetInteractor providesGlanceInterceptor(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the graph. Any other value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.providesGlanceInterceptor(context));
  }
}
