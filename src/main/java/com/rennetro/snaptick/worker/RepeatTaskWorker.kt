/*
 * Runs about once a day to move each repeated task that is due today back to today and mark it
 * open. enqueue sets up the periodic work. Each run reads the whole task list once and rewrites
 * the tasks that match.
 */
package com.rennetro.snaptick.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rennetro.snaptick.data.repositories.TaskRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/** Once a day, brings each repeated task whose weekdays include today back as today's task. */
@HiltWorker
class RepeatTaskWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: TaskRepository,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val today = LocalDate.now()
        // first() reads the list once, so the loop works on a snapshot and isn't fed its own
        // updates.
        repository.getAllTasks().first()
            .filter { it.repeatsOn(today) }
            .forEach { repository.updateTask(it.copy(date = today, isCompleted = false)) }
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            // KEEP leaves a schedule that already exists alone, so calling this again doesn't
            // restart the one-day period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "repeat_tasks",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<RepeatTaskWorker>(1, TimeUnit.DAYS).build(),
            )
        }
    }
}
