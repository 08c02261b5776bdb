/*
 * Declares the home-screen widget, whose state is read through SnaptickWidgetStateDefinition; the
 * composed content renders that state's task list inside the widget theme. A click on a task row
 * becomes an action that runs OnTaskClickedCallback with the task id stored under parameterTaskId.
 * This composition and the callback therefore share that key.
 */
package com.rennetro.snaptick.widget

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.GlanceStateDefinition
import com.rennetro.snaptick.R
import com.rennetro.snaptick.widget.components.SnaptickWidgetTheme
import com.rennetro.snaptick.widget.components.WidgetTasks

/**
 * Key shared by the click action built below and OnTaskClickedCallback, which reads it back, so
 * both sides must use the same name and Int type.
 */
val parameterTaskId = ActionParameters.Key<Int>("task_id")

object SnaptickWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<SnaptickWidgetState>
        get() = SnaptickWidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<SnaptickWidgetState>()
            // The derived value is rebuilt whenever a new state object arrives, so tasks follows
            // the latest stored list.
            val tasks by remember(state) { derivedStateOf { state.tasks } }

            SnaptickWidgetTheme {
                WidgetTasks(
                    modifier = GlanceModifier
                        .appWidgetBackground()
                        .fillMaxSize()
                        .background(ImageProvider(R.drawable.bg_round_primary))
                        .padding(16.dp),
                    taskList = tasks,
                    onTaskClicked = { taskId ->
                        actionRunCallback<OnTaskClickedCallback>(
                            actionParametersOf(parameterTaskId to taskId)
                        )
                    }
                )
            }
        }
    }
}
