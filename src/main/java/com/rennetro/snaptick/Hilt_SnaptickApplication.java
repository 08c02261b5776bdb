/*
 * Builds the application's root Hilt component and fills the application's @Inject fields from it
 * before any subclass onCreate code runs. componentManager holds a supplier that constructs the
 * SingletonC component with the application as its context. generatedComponent hands that
 * component out, and onCreate casts it to the application's injector to inject itself.
 */
package com.rennetro.snaptick;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's plugin would write for SnaptickApplication: it builds the root component and injects
 * the application before its onCreate runs.
 */
public abstract class Hilt_SnaptickApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards injection so that a second onCreate call does not inject the fields again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerSnaptickApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SnaptickApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((SnaptickApplication_GeneratedInjector) generatedComponent())
          .injectSnaptickApplication(UnsafeCasts.<SnaptickApplication>unsafeCast(this));
    }
    // This runs only after injection, so a subclass that calls super.onCreate first, as
    // SnaptickApplication does, finds its fields already set.
    super.onCreate();
  }
}
