/*
 * Opens TaskEditor on a blank task for the given date, which defaults to today. On submit it sends
 * AddTask, shows a confirmation toast and calls onAdded.
 */
package com.rennetro.snaptick.presentation.add_edit_screen

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.main.MainState
import java.time.LocalDate

@Composable
fun AddTaskScreen(
    state: MainState,
    onEvent: (MainEvent) -> Unit,
    onBack: () -> Unit,
    onAdded: () -> Unit,
    date: LocalDate = LocalDate.now(),
) {
    val context = LocalContext.current
    // The blank task has id 0, so Room assigns it a new id on insert.
    TaskEditor(
        initial = Task(title = "", date = date),
        state = state,
        title = ComposableSingletonsAddTaskScreen.title,
        backIcon = ComposableSingletonsAddTaskScreen.backIcon,
        hint = ComposableSingletonsAddTaskScreen.hint,
        buttonLabel = ComposableSingletonsAddTaskScreen.buttonLabel,
        onBack = onBack,
    ) {
        // The event is sent before onAdded, which in MainActivity pops this screen.
        onEvent(MainEvent.AddTask(it))
        Toast.makeText(context, R.string.tasks_added_successfully, Toast.LENGTH_SHORT).show()
        onAdded()
    }
}
