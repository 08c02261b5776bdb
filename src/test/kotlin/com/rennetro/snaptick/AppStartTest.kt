package com.rennetro.snaptick

import android.Manifest
import androidx.compose.ui.test.onNodeWithText
import com.rennetro.snaptick.domain.model.Task
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The README's start command runs this: it starts the app and prints what the home screen shows. */
class AppStartTest : AppTest() {
    @Test
    fun startShowsStoredTaskAndStoredSettings() {
        store(Task(title = "Buy groceries", startTime = LocalTime.of(18, 0)))
        runBlocking { settings.setTimeFormat(true) }

        val scenario = launch()

        eventually { scenario.viewModel().appState.is24HourFormat }
        compose.onNodeWithText("Buy groceries").assertExists()
        compose.onNodeWithText("18:00 - 19:00").assertExists()
        // Reminders need the notification permission, which the app asks for as it starts.
        scenario.onActivity { assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission.requestedPermissions.single()) }
        println("Home screen shows: " + compose.texts().joinToString(" | "))
    }
}
