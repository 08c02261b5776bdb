/*
 * Drives the task editor and reminders through the running app. It adds two tasks with a chosen
 * date, duration, priority, repeat days and a custom length, refuses an empty title with a toast,
 * edits a stored task, asks before deletion, and posts a reminder when its delayed work runs. The
 * helpers scroll a node into view before clicking it, and text is entered through the SetText
 * semantics action. Results are checked against the stored tasks, which the database answers on
 * other threads, so most checks wait.
 */
package com.rennetro.snaptick

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.rennetro.snaptick.domain.model.Task
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TaskEditTest : AppTest() {
    private val today = LocalDate.now()

    /** Sets the field's text; ui-test's own text input needs a newer Compose UI than the app's. */
    private fun SemanticsNodeInteraction.typeText(text: String) =
        performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }

    /**
     * The three helpers find a node by its text, by the label on a switch's parent, or by text
     * together with a click action, then scroll to it and click.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    private fun toggle(label: String) = compose.onNode(isToggleable() and hasParent(hasText(label))).performScrollTo().performClick()

    /**
     * Requiring a click action as well leaves out plain text with the same words.
     */
    private fun submit(label: String) = compose.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    @Test
    fun twoTasksAreStoredAsEntered() {
        // The 28th, or the 27th when today is the 28th, is always a different day in the same
        // month.
        val otherDay = today.withDayOfMonth(if (today.dayOfMonth == 28) 27 else 28)
        launch()
        compose.onNodeWithContentDescription("Add Task").performClick()
        compose.onNode(hasSetTextAction()).typeText("Gym")
        click("Date: $today")
        // Several nodes may show the day number, so the first enabled, clickable one is tapped.
        compose.onAllNodes(hasText("${otherDay.dayOfMonth}") and isEnabled() and hasClickAction())[0].performClick()
        click("30 min")
        click("High")
        toggle("Repeat")
        // Mo and We are stored as "1,3", ISO day numbers with Monday as 1.
        click("Mo")
        click("We")
        submit("Add Task")
        eventually { storedTasks().size == 1 }

        compose.onNodeWithContentDescription("Add Task").performClick()
        compose.onNode(hasSetTextAction()).typeText("Bake")
        click("Custom")
        // The custom duration dialog adds a second text field, and onLast takes it rather than the
        // title field.
        compose.onAllNodes(hasSetTextAction()).onLast().typeText("45")
        compose.onNodeWithText("Done").performClick()
        submit("Add Task")
        eventually { storedTasks().size == 2 }

        // Ids grow with insertion, so sorting by id gives Gym, then Bake.
        val (gym, bake) = storedTasks().sortedBy { it.id }
        // High is stored as priority 2, and fields left alone keep the Task defaults.
        assertEquals(Task(1, "Gym", date = otherDay, duration = 30, priority = 2, isRepeated = true, repeatWeekdays = "1,3"), gym)
        // Bake keeps today's date and the default start, so 09:00 plus 45 minutes shows as 09:45
        // AM below.
        assertEquals(Task(2, "Bake", date = today, duration = 45), bake)
        eventually { compose.exists("09:00 AM - 09:45 AM") }
    }

    @Test
    fun emptyTitleIsRefused() {
        launch()
        compose.onNodeWithContentDescription("Add Task").performClick()
        submit("Add Task")
        // Lets the click finish, so the toast has been shown before it is read.
        compose.waitForIdle()
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast())
        assertTrue(storedTasks().isEmpty())
    }

    @Test
    fun editIsStored() {
        store(Task(title = "Draft", isAllDayTaskEnabled = true))
        // With the wheel time picker on, the editor shows scrollable wheels, which the test uses
        // further down.
        runBlocking { settings.setTimePicker(true) }
        val scenario = launch()
        compose.onNodeWithText("All day").assertExists()
        compose.onNodeWithText("Draft").performClick()
        compose.onNode(hasSetTextAction()).typeText("Final")
        // Turning All day off gives the task a timed slot, shown as 09:00 AM - 10:00 AM.
        toggle("All day")
        submit("Update Task")
        eventually { storedTasks().single().run { title == "Final" && !isAllDayTaskEnabled } }
        eventually { compose.exists("09:00 AM - 10:00 AM") }

        // A time moved on the wheel and left with Back is dropped: the task opens again at its stored time.
        eventually { scenario.viewModel().appState.timePickerState }
        compose.onNodeWithText("Final").performClick()
        // Scrolling the first wheel to index 15 moves the time away from the stored one before
        // Back is pressed.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(15)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Final").performClick()
        compose.onNodeWithText("09 AM").assertExists()
    }

    @Test
    fun deleteNeedsConfirmation() {
        store(Task(title = "Maybe"))
        launch()
        compose.onNodeWithText("Maybe").performClick()
        compose.onNodeWithContentDescription("Delete task").performClick()
        // Cancel must leave the task, and waitForIdle lets any write settle before the count.
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        assertEquals(1, storedTasks().size)

        compose.onNodeWithContentDescription("Delete task").performClick()
        compose.onNodeWithText("Delete").performClick()
        eventually { storedTasks().isEmpty() }
    }

    @Test
    fun reminderIsPostedAtTheTaskStart() {
        // Tomorrow at 08:00 is in the future, so the reminder work waits on its initial delay
        // rather than running at once.
        store(Task(title = "Call home", date = today.plusDays(1), startTime = LocalTime.of(8, 0), reminder = true))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Storing a task with its reminder on enqueues unique work named after the task id, here
        // 1, the first id given.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_1").get().single()
        assertTrue(notifications.allNotifications.isEmpty())

        // The test driver marks the delay as met, so the synchronous executor runs the worker and
        // it posts the notification.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        eventually { notifications.allNotifications.isNotEmpty() }
        // The notification's title is the task's title.
        assertEquals("Call home", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
