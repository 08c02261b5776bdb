/*
 * Supplies a SettingsStore by taking a Context from its provider and passing it to WidgetModule's
 * providesSettingsStore method. A null result is rejected before it is returned.
 */
package com.rennetro.snaptick.widget.di;

import android.content.Context;

import com.rennetro.snaptick.util.SettingsStore;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WidgetModule_ProvidesSettingsStoreFactory implements Provider<SettingsStore> {
  private final Provider<Context> contextProvider;

  public WidgetModule_ProvidesSettingsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsStore get() {
    // Nothing is cached here: each get asks the Context provider again and calls the module method
    // again.
    return providesSettingsStore(contextProvider.get());
  }

  public static WidgetModule_ProvidesSettingsStoreFactory create(Provider<Context> contextProvider) {
    return new WidgetModule_ProvidesSettingsStoreFactory(contextProvider);
  }

  public static SettingsStore providesSettingsStore(Context context) {
    SettingsStore settingsStore = WidgetModule.INSTANCE.providesSettingsStore(context);
    // Throws if the module method returned null, so callers of this factory never receive a null
    // SettingsStore.
    Preconditions.checkNotNullFromProvides(settingsStore);
    return settingsStore;
  }
}
