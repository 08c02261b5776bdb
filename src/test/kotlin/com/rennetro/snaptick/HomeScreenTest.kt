/*
 * Checks home screen behaviour that must reach the database or last past a restart: the chosen
 * sort order, a completion toggle, deleting a past task from its card, the pomodoro countdown, the
 * streak count and the what's new dialog. Each test first stores tasks or settings and launches
 * MainActivity through AppTest. It then acts on the Compose tree and checks the screen, the stored
 * tasks or the settings. Closing the scenario and launching again serves as a restart.
 */
package com.rennetro.snaptick

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.rennetro.snaptick.domain.model.Task
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeScreenTest : AppTest() {
    private val today = LocalDate.now()

    @Test
    fun sortOrderIsStoredAndKeptOnTheNextStart() {
        store(Task(title = "Early", startTime = LocalTime.of(8, 0)), Task(title = "Late", startTime = LocalTime.of(20, 0)))
        val scenario = launch()
        // Before any order is chosen, the 08:00 task sits above the 20:00 one, judged by the top
        // of each text's bounds.
        assertTrue(compose.top("Early") < compose.top("Late"))

        compose.onNodeWithContentDescription("Sort tasks").performClick()
        compose.onNodeWithText("Start time (latest at top)").performClick()
        eventually { compose.top("Late") < compose.top("Early") }

        // The new launch has to read the chosen order back from the stored settings.
        scenario.close()
        launch()
        eventually { compose.top("Late") < compose.top("Early") }
    }

    @Test
    fun toggleIsSavedAndSeenAfterRestart() {
        store(Task(title = "Stretch", startTime = LocalTime.of(7, 0)))
        val scenario = launch()
        compose.taskButtons("Stretch")[0].performClick()
        eventually { storedTasks().single().isCompleted }

        scenario.close()
        launch()
        // A completed task no longer offers its pomodoro button.
        eventually { compose.taskButtons("Stretch").fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun pastTaskIsDeletedFromItsCard() {
        // The 15th of last month is in the past on any day and exists in every month.
        val past = today.minusMonths(1).withDayOfMonth(15)
        store(Task(title = "Old errand", date = past))
        launch()
        compose.onNodeWithContentDescription("Calendar").performClick()
        // The calendar's months run from a year back, so the one before this is at index 11.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(11)
        compose.onAllNodes(hasText("15") and isEnabled() and hasClickAction())[0].performClick()

        // For a past task, the second clickable node deletes it, as the empty store afterwards
        // shows.
        compose.taskButtons("Old errand")[1].performClick()
        eventually { storedTasks().isEmpty() }
    }

    @Test
    fun pomodoroCountsDownTheTaskDuration() {
        store(Task(title = "Focus", startTime = LocalTime.of(10, 0), duration = 25))
        launch()
        compose.taskButtons("Focus")[1].performClick()

        compose.onNodeWithText("Pomodoro timer").assertExists()
        compose.onNodeWithText("25:00").assertExists()
        // Moving the test clock by 2 s turns 25:00 into 24:58; matching only the 24:5 prefix
        // leaves slack for when the tick lands.
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithText("24:5", substring = true).assertExists()
    }

    @Test
    fun streakShowsCompletedDaysInARow() {
        // Two days ago is unfinished, so the run is yesterday plus today, which is 2.
        store(
            Task(title = "Two days ago", date = today.minusDays(2), isCompleted = false),
            Task(title = "Yesterday", date = today.minusDays(1), isCompleted = true),
            Task(title = "Today", isCompleted = true),
        )
        launch()
        eventually { compose.exists("2") }
        // The computed streak is also written to the settings, not only shown.
        assertTrue(runBlocking { settings.streakKey.first() } == 2)
    }

    @Test
    fun whatsNewShowsUntilDismissed() {
        runBlocking { settings.setShowWhatsNew(true) }
        launch()
        eventually { compose.exists("What's new") }

        compose.onNodeWithText("Done").performClick()
        eventually { !compose.exists("What's new") }
        // Done both hides the dialog and clears the stored flag.
        assertFalse(runBlocking { settings.showWhatsNewKey.first() })
    }
}
