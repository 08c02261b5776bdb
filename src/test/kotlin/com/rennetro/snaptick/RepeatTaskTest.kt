/*
 * Checks that starting the app twice enqueues the daily repeat work only once. That work runs at
 * once under the synchronous test WorkManager. It must move a repeated task whose weekday is today
 * back to today as uncompleted, and leave a task that repeats only on yesterday's weekday alone.
 */
package com.rennetro.snaptick

import androidx.work.WorkManager
import com.rennetro.snaptick.domain.model.Task
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class RepeatTaskTest : AppTest() {
    @Test
    fun startEnqueuesTheDailyWorkOnceAndItBringsBackTodaysRepeats() {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        store(
            Task(title = "Water plants", date = yesterday, isCompleted = true, isRepeated = true, repeatWeekdays = "${today.dayOfWeek.value}"),
            Task(title = "Take out bins", date = yesterday, isRepeated = true, repeatWeekdays = "${yesterday.dayOfWeek.value}"),
        )

        // Both calls must still leave a single work under the unique name "repeat_tasks".
        app.onCreate()
        app.onCreate()

        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("repeat_tasks").get().size)
        eventually { storedTasks().any { it.date == today } }
        launch()
        eventually { compose.exists("Water plants") }
        assertEquals(false, compose.exists("Take out bins"))
        assertEquals(false, storedTasks().single { it.title == "Water plants" }.isCompleted)
    }
}
