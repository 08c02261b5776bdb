package com.rennetro.snaptick

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.viewmodels.TaskViewModel
import com.rennetro.snaptick.util.SettingsStore
import com.rennetro.snaptick.widget.di.WidgetEntryPoint
import dagger.hilt.EntryPoints
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs the app as Android would under Robolectric: the tests reach its database and settings
 * through the same entry point the widget code uses, and start MainActivity themselves.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val app: SnaptickApplication get() = ApplicationProvider.getApplicationContext()
    private val entryPoint get() = EntryPoints.get(app, WidgetEntryPoint::class.java)
    val repository get() = entryPoint.taskRepository()
    val settings: SettingsStore get() = entryPoint.settingsStore()

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @Before
    fun setUpApp() {
        // WorkManager as the app configures it, but running its work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
    }

    /**
     * The settings' DataStore lives as long as the process, so each test leaves them at their defaults.
     * A settings write runs its change on the caller's thread, the main one for the app, and Robolectric
     * drops what waits there after each test: so the app is closed and the settings are reset while the
     * main thread still runs.
     */
    @After
    fun resetSettings() {
        scenarios.forEach { it.close() }
        val reset = thread {
            runBlocking {
                settings.setTheme(SettingsStore.DEFAULT_THEME)
                settings.setTimeFormat(false)
                settings.setTimePicker(false)
                settings.setSleepTime(SettingsStore.DEFAULT_SLEEP_TIME)
                settings.setSortTask(0)
                settings.setShowWhatsNew(false)
                settings.setStreak(0)
            }
        }
        eventually { !reset.isAlive }
    }

    fun store(vararg tasks: Task) = runBlocking { repository.insertTasks(tasks.toList()) }

    fun storedTasks(): List<Task> = runBlocking { repository.getAllTasks().first() }

    /** Starts MainActivity and waits until it holds the stored tasks, which come from the database's threads. */
    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario ->
        scenarios += scenario
        val stored = storedTasks()
        eventually { scenario.viewModel().tasks.value == stored }
    }

    fun ActivityScenario<MainActivity>.viewModel(): TaskViewModel {
        var viewModel: TaskViewModel? = null
        onActivity { viewModel = ViewModelProvider(it)[TaskViewModel::class.java] }
        return viewModel!!
    }

    /** Waits until the condition holds, as the database and DataStore answer on other threads. */
    fun eventually(condition: () -> Boolean) {
        repeat(250) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("still not so after 5 s")
    }
}

/** The clickable parts of a task card: the completion circle, then the pomodoro or delete button. */
fun ComposeTestRule.taskButtons(title: String) = onAllNodes(hasClickAction() and hasAnyAncestor(hasText(title)))

fun ComposeTestRule.top(text: String) = onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

fun ComposeTestRule.exists(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Every text on screen, in the order of the semantics tree. */
fun ComposeTestRule.texts(): List<String> = onAllNodes(hasText("", substring = true), useUnmergedTree = true)
    .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
