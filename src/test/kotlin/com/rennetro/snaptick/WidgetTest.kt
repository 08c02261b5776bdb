package com.rennetro.snaptick

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.widget.OnTaskClickedCallback
import com.rennetro.snaptick.widget.SnaptickWidgetReceiver
import com.rennetro.snaptick.widget.parameterTaskId
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

class WidgetTest : AppTest() {
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /** What the widget shows: its texts and the descriptions of its images, after a layout pass. */
    private fun shown(view: View?): String = when (view) {
        is TextView -> view.text.toString()
        is ImageView -> view.contentDescription?.toString().orEmpty()
        is ViewGroup -> {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1000, 1000)
            (0 until view.childCount).joinToString(" ") { shown(view.getChildAt(it)) }
        }
        else -> ""
    }

    /** Lets Glance's session, which runs as WorkManager work, catch up until the widget shows [texts]. */
    private fun awaitWidget(id: Int, vararg texts: String) {
        repeat(300) {
            if (texts.all { it in shown(widgets.getViewFor(id)) }) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("widget shows ${shown(widgets.getViewFor(id))}, not ${texts.toList()}")
    }

    @Test
    fun widgetShowsTodaysTasksToggleAndAddedTask() {
        store(Task(title = "Stand-up", startTime = LocalTime.of(9, 0)), Task(title = "Lunch", startTime = LocalTime.of(12, 0)))
        val provider = ComponentName(app, SnaptickWidgetReceiver::class.java)
        // The launcher binds a widget, then Android asks its receiver for an update.
        val id = 1
        widgets.addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = provider })
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        awaitWidget(id, "Stand-up", "Lunch", "Not completed")

        // A tap on a task runs this callback with the task's id.
        val glanceId = GlanceAppWidgetManager(app).getGlanceIdBy(id)
        runBlocking { OnTaskClickedCallback().onAction(app, glanceId, actionParametersOf(parameterTaskId to 1)) }
        assertTrue(storedTasks().single { it.id == 1 }.isCompleted)
        awaitWidget(id, "Stand-up", "Completed")

        launch().viewModel().onMainEvent(MainEvent.AddTask(Task(title = "Dinner", startTime = LocalTime.of(19, 0))))
        awaitWidget(id, "Dinner")
    }
}
