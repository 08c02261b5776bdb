/*
 * Sets the application's workerFactory field. injectMembers asks the provider for a value on each
 * call and passes it to the static injectWorkerFactory, which assigns the field directly.
 */
package com.rennetro.snaptick;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnaptickApplication_MembersInjector implements MembersInjector<SnaptickApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public SnaptickApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<SnaptickApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new SnaptickApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(SnaptickApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(SnaptickApplication instance,
      HiltWorkerFactory workerFactory) {
    // Direct assignment works only while workerFactory stays non-private and non-final in
    // SnaptickApplication.
    instance.workerFactory = workerFactory;
  }
}
