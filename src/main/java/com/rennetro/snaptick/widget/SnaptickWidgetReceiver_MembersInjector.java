/*
 * Fills the interceptor field of a SnaptickWidgetReceiver that already exists. injectMembers asks
 * the held provider for an AppWidgetInteractor and hands it to injectInterceptor, which writes the
 * field directly rather than going through a constructor.
 */
package com.rennetro.snaptick.widget;

import com.rennetro.snaptick.domain.interactor.AppWidgetInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnaptickWidgetReceiver_MembersInjector implements MembersInjector<SnaptickWidgetReceiver> {
  private final Provider<AppWidgetInteractor> interceptorProvider;

  public SnaptickWidgetReceiver_MembersInjector(
      Provider<AppWidgetInteractor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static MembersInjector<SnaptickWidgetReceiver> create(
      Provider<AppWidgetInteractor> interceptorProvider) {
    return new SnaptickWidgetReceiver_MembersInjector(interceptorProvider);
  }

  @Override
  public void injectMembers(SnaptickWidgetReceiver instance) {
    injectInterceptor(instance, interceptorProvider.get());
  }

  public static void injectInterceptor(SnaptickWidgetReceiver instance,
      AppWidgetInteractor interceptor) {
    // This is a plain field write, so the field must be visible from this package. A second call
    // replaces any earlier value.
    instance.interceptor = interceptor;
  }
}
