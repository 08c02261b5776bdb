/*
 * Shows the settings page and turns each user change into a MainEvent for the caller's onEvent
 * handler. The screen keeps no settings of its own: it reads the current values from state and
 * theme and draws them again when the caller passes new ones. Backup and restore first ask the
 * user for a JSON file through the system document pickers, and only a picked file's URI is
 * forwarded. The sleep time is edited in a dialog that sends the new value only when Done is
 * pressed.
 */
package com.rennetro.snaptick.presentation.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.timeFormatter
import com.rennetro.snaptick.presentation.common.AppTheme
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.free_time_screen.backArrowIcon
import com.rennetro.snaptick.presentation.home_screen.components.ThemeOptionComponent
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.main.MainState
import com.rennetro.snaptick.presentation.settings.components.SleepTimeOptionComponent
import com.rennetro.snaptick.presentation.settings.components.ThemeColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(state: MainState, theme: AppTheme, onEvent: (MainEvent) -> Unit, onBack: () -> Unit) {
    val colors = ThemeColor(
        MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.onPrimaryContainer,
    )
    // Whether the sleep-time dialog is showing. It lives only in this composable, so the dialog is
    // closed again after the screen leaves composition.
    var pickSleepTime by remember { mutableStateOf(false) }
    // The user may back out of the picker, which gives a null URI. No event is sent then, so the
    // view model only ever gets a real destination.
    val backup = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        uri?.let { onEvent(MainEvent.Backup(it)) }
    }
    // Same as for backup: no event is sent when no file is picked.
    val restore = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { onEvent(MainEvent.Restore(it)) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings), style = h1TextStyle) },
                navigationIcon = { LabelledIconButton(R.string.back, onBack, backArrowIcon) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each row shows the current value and sends an event on change. The value on screen
            // moves only after the caller's state or theme changes.
            SettingsItem(R.string.app_theme, colors) { ThemeOptionComponent(theme) { onEvent(MainEvent.SetTheme(it)) } }
            SettingsItem(R.string.enable_24_hour_format, colors) {
                Switch(checked = state.is24HourFormat, onCheckedChange = { onEvent(MainEvent.SetTimeFormat(it)) })
            }
            SettingsItem(R.string.time_picker, colors) {
                Switch(checked = state.timePickerState, onCheckedChange = { onEvent(MainEvent.SetTimePicker(it)) })
            }
            // The sleep time is formatted with the same 12- or 24-hour choice as the rest of the
            // screen, so changing the switch above also changes this text.
            SettingsItem(R.string.sleep_time, colors) {
                Text(state.sleepTimeStamp.format(timeFormatter(state.is24HourFormat)), Modifier.clickable { pickSleepTime = true })
            }
            SettingsItem(R.string.backup_restore_data, colors) {
                // The name is only offered to the picker as a suggestion; the user can change it.
                TextButton(onClick = { backup.launch("snaptick_backup.json") }) { Text(stringResource(R.string.backup)) }
                TextButton(onClick = { restore.launch(arrayOf("application/json")) }) { Text(stringResource(R.string.restore)) }
            }
        }
    }
    // The remembered sleepTime leaves composition when the dialog closes, so each opening starts
    // again from the stored value and drops any edit that was cancelled.
    if (pickSleepTime) {
        var sleepTime by remember { mutableStateOf(state.sleepTimeStamp) }
        // Dismissing by tapping outside or by Cancel sends nothing. Only Done sends SetSleepTime,
        // and it closes the dialog after sending.
        AlertDialog(
            onDismissRequest = { pickSleepTime = false },
            text = { SleepTimeOptionComponent(state.sleepTimeStamp) { sleepTime = it } },
            confirmButton = {
                TextButton(onClick = {
                    onEvent(MainEvent.SetSleepTime(sleepTime))
                    pickSleepTime = false
                }) { Text(stringResource(R.string.done)) }
            },
            dismissButton = { TextButton(onClick = { pickSleepTime = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * The rows share a look here: a rounded, padded row with the label on the left and the control on
 * the right.
 */
@Composable
private fun SettingsItem(label: Int, colors: ThemeColor, content: @Composable RowScope.() -> Unit) {
    // mergeDescendants makes accessibility services read the label and its control as one element.
    Row(
        modifier = Modifier.fillMaxWidth().background(colors.primaryColor, RoundedCornerShape(12.dp)).padding(12.dp)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight takes all width the content doesn't need, so the controls end up at the right
        // edge.
        Text(stringResource(label), Modifier.weight(1f), color = colors.textColor)
        content()
    }
}
