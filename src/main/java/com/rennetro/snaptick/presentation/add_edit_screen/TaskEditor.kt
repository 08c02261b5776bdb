/*
 * Holds the task form as local Compose state seeded from initial and draws it in a scrolling
 * column. The button builds a copy of initial with the form's values and passes it to onSubmit.
 * The all-day, reminder and repeat switches show or hide fields, but hidden values are still kept
 * and saved. The date picker and custom duration dialogs are drawn after the Scaffold and shown by
 * two flags. Toggle lays out each labelled switch.
 */
package com.rennetro.snaptick.presentation.add_edit_screen

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.commandiron.wheel_picker_compose.WheelTimePicker
import com.commandiron.wheel_picker_compose.core.TimeFormat
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.add_edit_screen.components.CustomDatePickerDialog
import com.rennetro.snaptick.presentation.add_edit_screen.components.CustomDurationDialogComponent
import com.rennetro.snaptick.presentation.add_edit_screen.components.DurationComponent
import com.rennetro.snaptick.presentation.add_edit_screen.components.PriorityComponent
import com.rennetro.snaptick.presentation.add_edit_screen.components.WeekDaysComponent
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.common.Priority
import com.rennetro.snaptick.presentation.main.MainState
import java.time.LocalTime

/** The durations offered; the last one opens the custom duration dialog. */
private val durations = listOf(15L, 30L, 60L, 90L, 0L)

/** Runs one of the ComposableSingletons lambdas, which are kept in their compiled form. */
@Composable
internal fun Function2<Composer, Int, Unit>.Content() = this(currentComposer, 0)

/**
 * A cast Kotlin does not check: its own cast to a function type takes a composable lambda, which is
 * a function of every arity, for one of two arguments and rejects it as Function3. A composable
 * lambda with a receiver must also be the compiler's own: wrapped again by composableLambdaInstance
 * it fails the same check when called.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.uncheckedCast(): T = this as T

/** The form the add and edit screens share; [onSubmit] gets the task as the form left it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TaskEditor(
    initial: Task,
    state: MainState,
    title: Function2<Composer, Int, Unit>,
    backIcon: Function2<Composer, Int, Unit>,
    hint: Function2<Composer, Int, Unit>,
    buttonLabel: Function3<RowScope, Composer, Int, Unit>,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    onSubmit: (Task) -> Unit,
) {
    val context = LocalContext.current
    // Every field is remembered without a key, so later changes to initial, such as a list update
    // while editing, do not reach the form.
    var taskTitle by remember { mutableStateOf(initial.title) }
    var date by remember { mutableStateOf(initial.date) }
    var startTime by remember { mutableStateOf(initial.startTime) }
    var duration by remember { mutableStateOf(initial.duration) }
    var allDay by remember { mutableStateOf(initial.isAllDayTaskEnabled) }
    // Priority is stored as its ordinal, so a stored 0 opens as the first Priority entry, and
    // submit writes the ordinal back.
    var priority by remember { mutableStateOf(Priority.entries[initial.priority]) }
    var repeated by remember { mutableStateOf(initial.isRepeated) }
    // Parsed from the comma list, so "1,3" becomes [1, 3], and joined back with commas on submit.
    var weekDays by remember { mutableStateOf(initial.repeatWeekList) }
    var reminder by remember { mutableStateOf(initial.reminder) }
    // pickDate and customDuration only show or hide the dialogs drawn after the Scaffold.
    var pickDate by remember { mutableStateOf(false) }
    var customDuration by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { title.Content() },
                navigationIcon = { LabelledIconButton(R.string.back, onBack) { backIcon.Content() } },
                actions = actions,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = taskTitle,
                onValueChange = { taskTitle = it },
                placeholder = { hint.Content() },
                modifier = Modifier.fillMaxWidth(),
            )
            // Shows the date in ISO yyyy-MM-dd form and opens the date picker on tap.
            Text(stringResource(R.string.selected_date, date.toString()), Modifier.clickable { pickDate = true })
            Toggle(R.string.all_day, allDay) { allDay = it }
            // The start time is hidden only for an all-day task without a reminder, since a
            // reminder still needs a time. While hidden, startTime keeps its value and is saved
            // anyway.
            if (!allDay || reminder) {
                Text(stringResource(R.string.start_time))
                // When state.timePickerState is true the wheel picker is shown; otherwise the
                // Material dial is shown.
                if (state.timePickerState) {
                    WheelTimePicker(
                        startTime = startTime,
                        timeFormat = if (state.is24HourFormat) TimeFormat.HOUR_24 else TimeFormat.AM_PM,
                    ) { startTime = it }
                } else {
                    // Seeded from startTime when this branch enters composition. The effect copies
                    // each hour or minute change back, and it also runs once on entry with the
                    // same value.
                    val clock = rememberTimePickerState(startTime.hour, startTime.minute, state.is24HourFormat)
                    LaunchedEffect(clock.hour, clock.minute) { startTime = LocalTime.of(clock.hour, clock.minute) }
                    TimePicker(state = clock)
                }
            }
            // An all-day task hides the duration, but the previous duration is still saved.
            if (!allDay) {
                Text(stringResource(R.string.duration) + ": $duration min")
                DurationComponent(durationList = durations, defaultDuration = duration) {
                    // 0L, the last offered entry, means custom. It opens the dialog instead of
                    // setting a zero duration.
                    if (it == 0L) customDuration = true else duration = it
                }
            }
            PriorityComponent(priority) { priority = it }
            Toggle(R.string.repeat, repeated) { repeated = it }
            if (repeated) WeekDaysComponent(weekDays) { weekDays = it }
            Toggle(R.string.reminder, reminder) { reminder = it }
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (taskTitle.isBlank()) {
                        // A title made only of spaces counts as blank, so a toast is shown and
                        // nothing is submitted.
                        Toast.makeText(context, R.string.empty_title, Toast.LENGTH_SHORT).show()
                    } else {
                        // copy keeps id and isCompleted from initial, so an edit updates the same
                        // row and an add keeps id 0. The title is saved trimmed.
                        onSubmit(
                            initial.copy(
                                title = taskTitle.trim(), date = date, startTime = startTime, duration = duration,
                                isAllDayTaskEnabled = allDay, priority = priority.ordinal, isRepeated = repeated,
                                repeatWeekdays = weekDays.joinToString(","), reminder = reminder,
                            )
                        )
                    }
                },
            ) { buttonLabel(this, currentComposer, 0) }
        }
    }
    // Picking a date sets it and closes the dialog; dismissing closes it with the date unchanged.
    if (pickDate) CustomDatePickerDialog(onDateSelected = { date = it; pickDate = false }, onDismiss = { pickDate = false })
    if (customDuration) {
        // The dialog's value replaces duration only on confirm; dismissing keeps the previous
        // duration.
        CustomDurationDialogComponent(onDismiss = { customDuration = false }) {
            duration = it
            customDuration = false
        }
    }
}

@Composable
private fun Toggle(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    // Merged semantics make the label and the switch one accessibility node, so the label is read
    // together with the switch state.
    Row(Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
