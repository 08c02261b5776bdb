/*
 * Drives the calendar screen through the running app. It stores one task for today and one for
 * another day of this month, then checks three things: picking a date shows only that date's
 * tasks, the Today button brings back today's list, and Add Task opens with the picked date filled
 * in. Back from the editor, then a system back press, lead to the home screen and its sort button.
 */
package com.rennetro.snaptick

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rennetro.snaptick.domain.model.Task
import java.time.LocalDate
import org.junit.Test

class CalenderScreenTest : AppTest() {
    @Test
    fun eachDateShowsItsTasksAndAddTakesThePickedDate() {
        val today = LocalDate.now()
        // This is the 28th, or the 27th when today is the 28th, so it is always a different day in
        // the same month, and every month has both days; the test taps it without scrolling the
        // calendar.
        val otherDay = today.withDayOfMonth(if (today.dayOfMonth == 28) 27 else 28)
        store(Task(title = "Today's task"), Task(title = "Other day's task", date = otherDay))
        val scenario = launch()
        compose.onNodeWithContentDescription("Calendar").performClick()
        eventually { compose.exists("Today's task") && !compose.exists("Other day's task") }

        // The day number is narrowed to enabled, clickable nodes, and the first one is tapped.
        compose.onAllNodes(hasText("${otherDay.dayOfMonth}") and isEnabled() and hasClickAction())[0].performClick()
        eventually { compose.exists("Other day's task") && !compose.exists("Today's task") }

        compose.onNodeWithContentDescription("Today").performClick()
        eventually { compose.exists("Today's task") && !compose.exists("Other day's task") }

        compose.onAllNodes(hasText("${otherDay.dayOfMonth}") and isEnabled() and hasClickAction())[0].performClick()
        compose.onNodeWithContentDescription("Add Task").performClick()
        compose.onNodeWithText("Date: $otherDay").assertExists()

        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Date: $otherDay").assertExists()
        // The back press goes through the activity's own dispatcher, as the system button would,
        // and must end on the home screen.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("Sort tasks").assertExists()
    }
}
