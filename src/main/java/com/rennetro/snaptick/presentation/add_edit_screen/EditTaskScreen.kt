/*
 * Opens TaskEditor on an existing task and adds a delete button to its top bar. Saving sends
 * UpdateTask with the edited copy, which keeps the task's id, and then goes back. Delete first
 * asks for confirmation through ConfirmDeleteDialog. Confirming closes the dialog, leaves the
 * screen and only then sends DeleteTask.
 */
package com.rennetro.snaptick.presentation.add_edit_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.add_edit_screen.components.ConfirmDeleteDialog
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.main.MainState

@Composable
fun EditTaskScreen(task: Task, state: MainState, onEvent: (MainEvent) -> Unit, onBack: () -> Unit) {
    // Held with remember only, so a recreated screen comes back without the dialog open.
    var confirmDelete by remember { mutableStateOf(false) }
    TaskEditor(
        initial = task,
        state = state,
        title = ComposableSingletonsEditTaskScreen.title,
        backIcon = ComposableSingletonsEditTaskScreen.backIcon,
        hint = ComposableSingletonsEditTaskScreen.hint,
        buttonLabel = ComposableSingletonsEditTaskScreen.buttonLabel,
        onBack = onBack,
        actions = {
            LabelledIconButton(R.string.delete_task, { confirmDelete = true }) {
                ComposableSingletonsEditTaskScreen.deleteIcon.Content()
            }
        },
    ) {
        onEvent(MainEvent.UpdateTask(it))
        onBack()
    }
    if (confirmDelete) {
        ConfirmDeleteDialog(onDismiss = { confirmDelete = false }) {
            confirmDelete = false
            // Leaving first means the editor is gone before its task drops out of the list that
            // MainActivity looks it up in.
            onBack()
            onEvent(MainEvent.DeleteTask(task.id))
        }
    }
}
