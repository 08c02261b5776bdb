/*
 * Holds the two dialogs of the add and edit screen: a delete confirmation and a free-form duration
 * prompt. Neither hides itself, because each stays on screen for as long as its caller keeps
 * composing it, so the caller must stop showing it after any callback.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.rennetro.snaptick.R
import com.rennetro.snaptick.presentation.add_edit_screen.EditTaskScreenDeleteIcon

/** Asks before a task is deleted; only its delete button deletes. */
@Composable
fun ConfirmDeleteDialog(onDismiss: () -> Unit, onDelete: () -> Unit) {
    // Back presses and taps outside call onDismiss, the same as the cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = EditTaskScreenDeleteIcon,
        title = { Text(stringResource(R.string.delete_task)) },
        confirmButton = { TextButton(onClick = onDelete, content = ComposableSingletonsConfirmDeleteDialog.deleteLabel) },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsConfirmDeleteDialog.cancelLabel) },
    )
}

/** Asks for a duration in minutes; only a positive whole number is taken. */
@Composable
fun CustomDurationDialogComponent(onDismiss: () -> Unit, onCustomDuration: (Long) -> Unit) {
    // Kept as text rather than a number so the field can be empty; remember resets it each time
    // the dialog is shown anew.
    var minutes by remember { mutableStateOf("") }
    // Null for an empty field, for "0" and for digits too long for a Long, such as twenty nines;
    // any of these disables the confirm button.
    val duration = minutes.toLongOrNull()?.takeIf { it > 0 }
    // The field drops every non-digit from its input, so pasting "1a5" leaves "15".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.custom_duration)) },
        text = {
            OutlinedTextField(
                value = minutes,
                onValueChange = { minutes = it.filter(Char::isDigit) },
                label = { Text(stringResource(R.string.duration)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        },
        confirmButton = {
            TextButton(onClick = { duration?.let(onCustomDuration) }, enabled = duration != null) {
                Text(stringResource(R.string.done))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
