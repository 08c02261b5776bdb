/*
 * Puts today's tasks, sorted by start time, into every placed widget's state and redraws each
 * widget. It only reads tasks and writes widget state. It finds the widgets through
 * AppWidgetManager.
 */
package com.rennetro.snaptick.widget.worker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.rennetro.snaptick.data.repositories.TaskRepository
import com.rennetro.snaptick.widget.SnaptickWidget
import com.rennetro.snaptick.widget.SnaptickWidgetReceiver
import com.rennetro.snaptick.widget.SnaptickWidgetState
import com.rennetro.snaptick.widget.SnaptickWidgetStateDefinition
import com.rennetro.snaptick.widget.model.WidgetTaskModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate

/** Writes today's tasks into the state of every placed widget and redraws them. */
@HiltWorker
class WidgetTaskUpdateDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val taskRepository: TaskRepository,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Sorting by startTime puts the tasks in the order the day runs. Only id, title and
        // completion are kept for the widget.
        val tasks = taskRepository.getTasksByDate(LocalDate.now())
            .sortedBy { it.startTime }
            .map { WidgetTaskModel(it.id, it.title, it.isCompleted) }
        // The placed widgets as Android knows them: Glance's own list is filled in by its receiver
        // a moment later and may still be empty.
        val widgetIds = AppWidgetManager.getInstance(applicationContext)
            .getAppWidgetIds(ComponentName(applicationContext, SnaptickWidgetReceiver::class.java))
        val glanceManager = GlanceAppWidgetManager(applicationContext)
        // For each widget the state is written first and the redraw comes second, so the redraw
        // reads the new tasks. With no tasks today, an empty list is written and the widget shows
        // its notice.
        widgetIds.map { glanceManager.getGlanceIdBy(it) }.forEach { glanceId ->
            updateAppWidgetState(applicationContext, SnaptickWidgetStateDefinition, glanceId) { SnaptickWidgetState(tasks) }
            SnaptickWidget.update(applicationContext, glanceId)
        }
        // Success as soon as every widget was written without an exception; nothing is retried
        // then.
        return Result.success()
    }
}
