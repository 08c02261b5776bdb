/*
 * Makes TaskViewModel known to Hilt. KeyModule records in the activity-retained component that the
 * class exists. BindsModule tells the ViewModel component how to create it from its injected
 * constructor.
 */
package com.rennetro.snaptick.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TaskViewModel with Hilt's ViewModel factory: the key set says it exists, the binds
 * map says how to build it.
 */
public final class TaskViewModel_HiltModules {
  /**
   * Only a holder for the two modules, so it is never instantiated.
   */
  private TaskViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaskViewModel.class)
    @HiltViewModelMap
    abstract ViewModel binds(TaskViewModel vm);
  }

  /**
   * The key set is kept in the activity-retained component, which lives across configuration
   * changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaskViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provide() {
      // Only the entry's presence in the key set matters; the value itself is never read.
      return true;
    }
  }
}
