package com.rennetro.snaptick.widget.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import s4.SettingsStore;

import x2.TaskRepository;

/**
 * Lets widget code, outside Hilt injection, fetch the singleton-scoped repository and settings.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface WidgetEntryPoint {
    TaskRepository taskRepository();

    SettingsStore settingsStore();
}
