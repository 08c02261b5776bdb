/*
 * Schedules, replaces or cancels one reminder per task with WorkManager, and posts it as a
 * notification when the work runs. Each task has its own unique work name, so scheduling a task
 * again replaces its pending reminder. Task id and title go into the work's input data and are
 * read back when the notification is built.
 */
package com.rennetro.snaptick.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import java.time.Duration
import java.time.LocalDateTime

/** Posts a task's reminder; it is enqueued to run at the task's start time. */
class ReminderWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Creating a channel that already exists does nothing on Android, so this can run on every
        // reminder.
        val manager = applicationContext.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.reminder), NotificationManager.IMPORTANCE_HIGH)
        )
        val notification = Notification.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_clock)
            .setContentTitle(inputData.getString(KEY_TITLE))
            .setAutoCancel(true)
            .build()
        // The task id is the notification id, so a newer reminder of the same task replaces the
        // old one. Without an id in the input data, 0 is used.
        manager.notify(inputData.getInt(KEY_ID, 0), notification)
        return Result.success()
    }

    companion object {
        private const val CHANNEL_ID = "reminders"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"

        /**
         * One name per task id, shared by schedule and cancel.
         */
        private fun workName(taskId: Int) = "reminder_$taskId"

        /** Enqueues the reminder of a task still to come, or drops it when there is none to give. */
        fun schedule(context: Context, task: Task) {
            // The time from now until the task's date and start time. Now 9:00 and the task at
            // 9:30 the same day gives 30 minutes; a task at 8:00 gives a negative delay.
            val delay = Duration.between(LocalDateTime.now(), task.date.atTime(task.startTime))
            // Without a reminder, with the task done, or with the time passed, the pending
            // reminder is cancelled instead, so a changed task loses its old one.
            if (!task.reminder || task.isCompleted || delay.isNegative) return cancel(context, task.id)
            val request = OneTimeWorkRequestBuilder<ReminderWorker>()
                .setInitialDelay(delay)
                .setInputData(workDataOf(KEY_ID to task.id, KEY_TITLE to task.title))
                .build()
            // REPLACE drops a reminder still pending for the task, so only the latest schedule
            // runs.
            WorkManager.getInstance(context).enqueueUniqueWork(workName(task.id), ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel(context: Context, taskId: Int) {
            WorkManager.getInstance(context).cancelUniqueWork(workName(taskId))
        }
    }
}
