/*
 * Drives the settings, backup and restore, and free time analysis screens, each reached from the
 * menu. The first test changes the time format, picker style, theme and sleep time, then checks
 * the stored values, a restarted activity and the task editor. The second writes a backup to a
 * file in the cache directory, empties the database and restores from that file. The third checks
 * the per-task and free time lines on the analysis screen. Robolectric records each file picker
 * request, and answerFilePicker hands the chosen file back to it.
 */
package com.rennetro.snaptick

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import com.rennetro.snaptick.domain.model.Task
import java.io.File
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    /**
     * Both steps match by text or description, so a renamed menu label breaks every test here.
     */
    private fun openMenuItem(item: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText(item).performClick()
    }

    /**
     * A switch is the toggleable node whose parent carries its label.
     */
    private fun switch(label: String) = compose.onNode(isToggleable() and hasParent(hasText(label)))

    @Test
    fun settingsAreAppliedAndKeptAfterRestart() {
        store(Task(title = "Read", startTime = LocalTime.of(21, 0)))
        val scenario = launch()
        openMenuItem("Settings")
        switch("24-hour format").performClick()
        switch("Wheel time picker").performClick()
        // The third swatch is the black one, the dark theme.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("App theme")))[2].performClick()
        // Waiting for the sleep time in 24-hour form also waits for the format switch to take
        // effect.
        eventually { compose.exists("22:00") }
        compose.onNodeWithText("22:00").performClick()
        // Scrolling the first wheel to index 23 sets 23:00, which the stored sleep time must then
        // read.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(23)
        compose.onNodeWithText("Done").performClick()
        eventually { runBlocking { settings.sleepTimeKey.first() } == "23:00" }
        // Theme 2 is the third swatch, counted from 0.
        assertEquals(2, runBlocking { scenario.viewModel().theme.first() })

        scenario.close()
        val restarted = launch()
        // After the restart, the 21:00 task shows in 24-hour form, so the format was read back
        // from the settings.
        eventually { compose.exists("21:00 - 22:00") }
        eventually { restarted.viewModel().appState.sleepTimeStamp == LocalTime.of(23, 0) }
        compose.onNodeWithContentDescription("Add Task").performClick()
        // The wheel picker's hour and minute wheels stand where the clock would.
        assertEquals(2, compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size)
        compose.onNodeWithContentDescription("Back").performClick()
        openMenuItem("Settings")
        switch("24-hour format").assertIsOn()
        switch("Wheel time picker").assertIsOn()
        compose.onNodeWithText("23:00").assertExists()
    }

    @Test
    fun backupOfTwoTasksIsRestoredIntoAnEmptiedApp() {
        store(Task(title = "Alpha"), Task(title = "Beta"))
        val scenario = launch()
        // The file lies in the app's cache directory, so the test can read the written backup
        // directly.
        val backup = Uri.fromFile(File(app.cacheDir, "backup.json"))
        openMenuItem("Settings")
        compose.onNodeWithText("Backup").performClick()
        answerFilePicker(scenario, backup)
        eventually { File(app.cacheDir, "backup.json").length() > 0 }

        // Tasks are deleted through the repository, not the UI, so the restore starts from an
        // empty database.
        storedTasks().forEach { runBlocking { repository.deleteTask(it.id) } }
        eventually { storedTasks().isEmpty() }
        compose.onNodeWithText("Restore").performClick()
        answerFilePicker(scenario, backup)
        // Back returns home, where both restored titles must appear.
        compose.onNodeWithContentDescription("Back").performClick()
        eventually { compose.exists("Alpha") && compose.exists("Beta") }
    }

    /** Plays the user's part in the system's file picker: the file they chose comes back. */
    private fun answerFilePicker(scenario: ActivityScenario<MainActivity>, uri: Uri) {
        // Lets the click start the picker before its recorded request is read.
        compose.waitForIdle()
        scenario.onActivity {
            val request = shadowOf(it).peekNextStartedActivityForResult().intent
            // The recorded intent is answered with RESULT_OK and the URI as data, as a picker
            // would answer it.
            shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    @Test
    fun analysisShowsEachTaskAndTheFreeTime() {
        store(
            Task(title = "Walk", startTime = LocalTime.of(10, 0), duration = 60),
            Task(title = "Cook", startTime = LocalTime.of(18, 0), duration = 30),
        )
        launch()
        openMenuItem("Analyze free time")
        compose.onNodeWithText("Analysis").assertExists()
        compose.onNodeWithText("Walk").assertExists()
        compose.onNodeWithText("Free time").assertExists()
        // Three lines contain " min · ", and the first two must be Walk's 60 minutes and Cook's
        // 30.
        val shares = compose.texts().filter { " min · " in it }
        assertEquals(3, shares.size)
        assertTrue(shares[0].startsWith("60 min · ") && shares[1].startsWith("30 min · "))
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Sort tasks").assertExists()
    }
}
