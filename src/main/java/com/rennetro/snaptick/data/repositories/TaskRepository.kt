/*
 * Wraps TaskDao for the rest of the app. Reads pass straight through, while each insert, update
 * and delete is followed by a ReminderWorker call for the task concerned.
 */
package com.rennetro.snaptick.data.repositories

import android.content.Context
import com.rennetro.snaptick.data.local.TaskDao
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.worker.ReminderWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The one way into the task table. Every write also brings the task's reminder in step with it.
 */
@Singleton
class TaskRepository @Inject constructor(
    private val taskDao: TaskDao,
    @ApplicationContext private val context: Context,
) {
    fun getAllTasks(): Flow<List<Task>> = taskDao.getAllTasks()

    suspend fun getTasksByDate(date: LocalDate): List<Task> = taskDao.getTasksByDate(date)

    suspend fun getTaskById(id: Int): Task = taskDao.getTaskById(id)

    suspend fun insertTasks(tasks: List<Task>) {
        val ids = taskDao.insertTasks(tasks)
        // Tasks passed in may still have id 0. zip pairs each task with the row id Room returned
        // at the same position, and the reminder is scheduled for a copy carrying that id.
        tasks.zip(ids) { task, id -> ReminderWorker.schedule(context, task.copy(id = id.toInt())) }
    }

    suspend fun updateTask(task: Task) {
        taskDao.updateTask(task)
        ReminderWorker.schedule(context, task)
    }

    suspend fun deleteTask(id: Int) {
        taskDao.deleteTask(id)
        // Cancelled by id after the row has been deleted.
        ReminderWorker.cancel(context, id)
    }
}
