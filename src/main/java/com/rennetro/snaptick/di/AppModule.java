/*
 * Gives Hilt one AppDatabase per application component, stored in the file snaptick.db, and
 * provides its TaskDao. provideTaskDao has no scope, so every injection asks the singleton
 * database for its DAO again.
 */
package com.rennetro.snaptick.di;

import android.content.Context;

import androidx.room.Room;

import com.rennetro.snaptick.data.local.AppDatabase;
import com.rennetro.snaptick.data.local.TaskDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * Provides the task database, one for the whole application, and its DAO.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  /**
   * The module holds only static provider methods, so no instance is needed.
   */
  private AppModule() {
  }

  @Provides
  @Singleton
  static AppDatabase provideDatabase(@ApplicationContext Context context) {
    return Room.databaseBuilder(context, AppDatabase.class, "snaptick.db").build();
  }

  @Provides
  static TaskDao provideTaskDao(AppDatabase database) {
    return database.taskDao();
  }
}
