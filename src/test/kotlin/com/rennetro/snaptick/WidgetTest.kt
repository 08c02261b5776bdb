package com.rennetro.snaptick

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.glance.appwidget.action.InvisibleActionTrampolineActivity
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.widget.SnaptickWidgetReceiver
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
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
            (0 until view.childCount).map { shown(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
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

    /**
     * Taps the row of the task [title] as the launcher does: its click starts Glance's trampoline
     * activity, which Android then runs with the intent it was started with.
     */
    private fun tap(id: Int, title: String) {
        fun find(view: View): View? = if (view is TextView && view.text.toString() == title) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val widget = widgets.getViewFor(id)
        shown(widget) // lays the task list out, so that its rows exist
        var row = find(widget)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(InvisibleActionTrampolineActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(InvisibleActionTrampolineActivity::class.java, started).setup()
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

        // A tap on a task toggles it, and a second tap toggles it back.
        tap(id, "Lunch")
        awaitWidget(id, "Not completed Stand-up Completed Lunch")
        assertTrue(storedTasks().single { it.title == "Lunch" }.isCompleted)
        tap(id, "Lunch")
        awaitWidget(id, "Not completed Stand-up Not completed Lunch")
        assertFalse(storedTasks().single { it.title == "Lunch" }.isCompleted)

        launch().viewModel().onMainEvent(MainEvent.AddTask(Task(title = "Dinner", startTime = LocalTime.of(19, 0))))
        awaitWidget(id, "Dinner")
    }
}
