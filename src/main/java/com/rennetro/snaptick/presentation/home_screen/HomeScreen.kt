/*
 * Holds the home screen, the task list it shares with the calendar screen, and the features
 * dialog. The home screen draws a top bar with the streak count, the calendar button, the sort
 * menu and the overflow menu, plus an add button. It sorts the given tasks by state.sortTask and
 * passes them to TaskList. Its buttons and menu items only open a menu or pass the tap on as an
 * event or callback, and the two menus keep their open flags locally.
 */
package com.rennetro.snaptick.presentation.home_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.common.SortTask
import com.rennetro.snaptick.presentation.home_screen.components.TaskComponent
import com.rennetro.snaptick.presentation.main.HomeEvent
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.main.MainState
import java.time.LocalDate

/**
 * Stateless apart from the two menu flags: every action goes to the callbacks, and the add button
 * always adds for today's date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    tasks: List<Task>,
    state: MainState,
    onHomeEvent: (HomeEvent) -> Unit,
    onMainEvent: (MainEvent) -> Unit,
    onCalender: () -> Unit,
    onSettings: () -> Unit,
    onFreeTime: () -> Unit,
) {
    // Plain remember, so an open menu closes again if the activity is recreated.
    var menuOpen by remember { mutableStateOf(false) }
    var sortOpen by remember { mutableStateOf(false) }
    // The flame icon has no description, so screen readers hear only the streak number beside it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsHomeScreen.title,
                actions = {
                    Icon(Icons.Default.LocalFireDepartment, contentDescription = null)
                    Text(text = state.streakCount.toString())
                    LabelledIconButton(R.string.calender, onCalender, ComposableSingletonsHomeScreen.calenderIcon)
                    Box {
                        // Each menu sits in a Box with its button, so the dropdown is anchored
                        // under that button.
                        LabelledIconButton(R.string.sort_tasks, { sortOpen = true }, ComposableSingletonsHomeScreen.sortIcon)
                        DropdownMenu(expanded = sortOpen, onDismissRequest = { sortOpen = false }) {
                            Text(stringResource(R.string.sort_tasks_by), Modifier.padding(12.dp))
                            // One item per SortTask entry, in declaration order; choosing one
                            // closes the menu before sending SetSortTask.
                            SortTask.entries.forEach { sortTask ->
                                DropdownMenuItem(text = { Text(stringResource(sortTask.title)) }, onClick = {
                                    sortOpen = false
                                    onMainEvent(MainEvent.SetSortTask(sortTask))
                                })
                            }
                        }
                    }
                    Box {
                        LabelledIconButton(R.string.menu, { menuOpen = true }, ComposableSingletonsHomeScreen.menuIcon)
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            // Each item closes the menu before navigating, so it is not left open
                            // when the user comes back.
                            DropdownMenuItem(text = { Text(stringResource(R.string.settings)) }, onClick = {
                                menuOpen = false
                                onSettings()
                            })
                            DropdownMenuItem(text = { Text(stringResource(R.string.analyze_free_time)) }, onClick = {
                                menuOpen = false
                                onFreeTime()
                            })
                        }
                    }
                },
            )
        },
        floatingActionButton = {
            val addLabel = stringResource(R.string.add_task)
            FloatingActionButton(
                onClick = { onHomeEvent(HomeEvent.OnAdd(LocalDate.now())) },
                modifier = Modifier.semantics { contentDescription = addLabel },
                content = ComposableSingletonsHomeScreen.addIcon,
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.today_tasks), Modifier.padding(vertical = 8.dp))
            // sortedWith builds a new sorted list on every recomposition and is stable, so tasks
            // that compare equal keep the order they arrived in.
            TaskList(tasks.sortedWith(state.sortTask.comparator), state, onHomeEvent)
        }
    }
}

/** Task cards with the callbacks the home and calendar screens share. */
@Composable
fun TaskList(tasks: List<Task>, state: MainState, onHomeEvent: (HomeEvent) -> Unit) {
    // With no tasks, the message fills the space and the early return skips the list.
    if (tasks.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.no_tasks)) }
        return
    }
    // The bottom padding adds 80dp of scroll room after the last card.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(bottom = 80.dp)) {
        // Keys are task ids, so two tasks with the same id in one list make LazyColumn throw, and
        // the keys let a card keep its state when the list is reordered; animDelay grows by 100
        // per row, giving 0, 100, 200 and so on.
        itemsIndexed(tasks, key = { _, task -> task.id }) { index, task ->
            TaskComponent(
                task = task,
                onEdit = { onHomeEvent(HomeEvent.OnEdit(it)) },
                onComplete = { onHomeEvent(HomeEvent.OnComplete(it)) },
                onPomodoro = { onHomeEvent(HomeEvent.OnPomodoro(it)) },
                onDelete = { onHomeEvent(HomeEvent.OnDelete(it)) },
                animDelay = index * 100,
                is24HourTimeFormat = state.is24HourFormat,
            )
        }
    }
}

/** Shown on start until dismissed: what the app offers. */
@Composable
fun WhatsNewDialog(onDismiss: () -> Unit) {
    // Tapping done, pressing back or tapping outside all call onDismiss; the caller decides when
    // to stop showing the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.done)) } },
        title = { Text(stringResource(R.string.features)) },
        text = {
            Column {
                // Each feature string is read from resources and prefixed with a bullet, one line
                // per entry.
                listOf(
                    R.string.create_and_edit_tasks, R.string.manage_tasks_in_calendar_view,
                    R.string.repeatable_tasks_with_notification, R.string.create_widgets,
                    R.string.modern_ui_with_cool_themes,
                ).forEach { Text("• " + stringResource(it)) }
            }
        },
    )
}
