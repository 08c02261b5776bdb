/*
 * Declares the Room database: one tasks table from Task, schema version 1 with no schema export,
 * and Converters for the date and time columns.
 */
package com.rennetro.snaptick.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.rennetro.snaptick.domain.model.Task;

@Database(entities = {Task.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
  public abstract TaskDao taskDao();
}
