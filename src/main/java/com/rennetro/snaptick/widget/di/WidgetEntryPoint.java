/*
 * Exposes the app-wide TaskRepository and SettingsStore through a Hilt entry point, so classes
 * Hilt cannot inject can fetch both.
 */
package com.rennetro.snaptick.widget.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import com.rennetro.snaptick.data.repositories.TaskRepository;
import com.rennetro.snaptick.util.SettingsStore;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface WidgetEntryPoint {
    TaskRepository taskRepository();

    SettingsStore settingsStore();
}
