/*
 * Builds BackupManager objects for the Dagger graph. get() takes a Context from the held provider
 * on every call and passes it to newInstance, so each call yields a new BackupManager.
 */
package com.rennetro.snaptick.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupManager_Factory implements Factory<BackupManager> {
  private final Provider<Context> contextProvider;

  public BackupManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupManager get() {
    return newInstance(contextProvider.get());
  }

  public static BackupManager_Factory create(Provider<Context> contextProvider) {
    return new BackupManager_Factory(contextProvider);
  }

  public static BackupManager newInstance(Context context) {
    return new BackupManager(context);
  }
}
