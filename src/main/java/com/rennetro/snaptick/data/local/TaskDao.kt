/*
 * Room access to the tasks table: a Flow of all rows that emits again after each change, one-shot
 * reads by date or by id, and writes.
 */
package com.rennetro.snaptick.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rennetro.snaptick.domain.model.Task
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    @Query("SELECT * FROM tasks")
    fun getAllTasks(): Flow<List<Task>>

    @Query("SELECT * FROM tasks WHERE date = :date")
    suspend fun getTasksByDate(date: LocalDate): List<Task>

    @Query("SELECT * FROM tasks WHERE id = :id")
    suspend fun getTaskById(id: Int): Task

    /**
     * REPLACE overwrites a row whose id already exists, and a task with id 0 gets a new id. The
     * returned row ids follow the input order, which TaskRepository relies on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTasks(tasks: List<Task>): List<Long>

    @Update
    suspend fun updateTask(task: Task)

    @Query("DELETE FROM tasks WHERE id = :id")
    suspend fun deleteTask(id: Int)
}
