/*
 * Toggles a task's completion from a widget tap: the task id comes from the action parameters, and
 * the repository and widget interactor come from the singleton Hilt graph. The flipped copy is
 * saved, and the widget data worker is then enqueued to refresh the widgets.
 */
package com.rennetro.snaptick.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.rennetro.snaptick.data.repositories.TaskRepository
import com.rennetro.snaptick.domain.interactor.AppWidgetInteractor
import com.rennetro.snaptick.domain.model.Task
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class OnTaskClickedCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val taskId = parameters[parameterTaskId] ?: -1

        val appContext = context.applicationContext
        // Glance creates this callback itself, so its dependencies are fetched through this entry
        // point instead of being injected.
        val entryPoint = EntryPoints.get(appContext, GlanceActionEntryPoint::class.java)

        val taskRepository = entryPoint.taskRepository()
        val task: Task = taskRepository.getTaskById(taskId)

        val newTask = task.copy(isCompleted = !task.isCompleted)
        taskRepository.updateTask(newTask)

        entryPoint.glanceInterceptor().enqueueWidgetDataWorker()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlanceActionEntryPoint {
        fun taskRepository(): TaskRepository
        fun glanceInterceptor(): AppWidgetInteractor
    }
}
