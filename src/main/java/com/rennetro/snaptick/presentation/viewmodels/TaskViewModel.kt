/*
 * Holds the app's tasks and settings for the screens and carries out their events. Task changes go
 * to the repository inside changeTasks, which then asks for a widget refresh. Setting changes are
 * written to the SettingsStore, whose flows then give out the new values. The tasks flow is
 * collected from creation on, and each list it emits also rewrites the stored streak, computed by
 * streakOf. The settings are loaded in init, each in a coroutine of its own.
 */
package com.rennetro.snaptick.presentation.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetro.snaptick.data.repositories.TaskRepository
import com.rennetro.snaptick.domain.interactor.AppWidgetInteractor
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.main.HomeEvent
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.main.MainState
import com.rennetro.snaptick.util.BackupManager
import com.rennetro.snaptick.util.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val repository: TaskRepository,
    private val settingsStore: SettingsStore,
    private val interactor: AppWidgetInteractor,
    private val backupManager: BackupManager,
) : ViewModel() {
    /**
     * Compose state, so composables that read it recompose when a new MainState is assigned.
     */
    var appState by mutableStateOf(MainState())

    /** The date the calendar screen asked for last. */
    var calenderDate by mutableStateOf(LocalDate.now())
        /**
         * Code outside the class can't assign this; onQuery is how a screen changes it.
         */
        private set

    /** All tasks; each change also brings the stored streak up to date. */
    val tasks: StateFlow<List<Task>> = repository.getAllTasks()
        .onEach { settingsStore.setStreak(streakOf(it, LocalDate.now())) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The theme is kept as an Int: SetTheme stores the AppTheme's ordinal.
     */
    val theme = settingsStore.themeKey
    val showWhatsNew = settingsStore.showWhatsNewKey

    /**
     * Each loader runs in a coroutine of its own, so one that suspends doesn't hold up the others,
     * and they may finish in any order.
     */
    init {
        viewModelScope.launch { loadCalenderView(settingsStore) }
        viewModelScope.launch { loadLanguage(settingsStore) }
        viewModelScope.launch { loadSleepTime(settingsStore) }
        viewModelScope.launch { loadSortTask(settingsStore) }
        viewModelScope.launch { loadStreak(settingsStore) }
        viewModelScope.launch { loadTimeFormat(settingsStore) }
        viewModelScope.launch { loadTimePicker(settingsStore) }
    }

    fun onQuery(date: LocalDate) {
        calenderDate = date
    }

    /**
     * Each event runs in a new coroutine on viewModelScope, so this returns at once.
     */
    fun onHomeEvent(event: HomeEvent) {
        viewModelScope.launch {
            when (event) {
                is HomeEvent.OnComplete -> changeTasks {
                    // The task is read fresh from the repository, so the toggle flips the stored
                    // value, whatever the screen last showed.
                    val task = repository.getTaskById(event.taskId)
                    repository.updateTask(task.copy(isCompleted = !task.isCompleted))
                }
                is HomeEvent.OnDelete -> changeTasks { repository.deleteTask(event.taskId) }
                else -> Unit
            }
        }
    }

    /**
     * Task events go through changeTasks so the widget is refreshed. Settings events only write
     * the store.
     */
    fun onMainEvent(event: MainEvent) {
        viewModelScope.launch {
            when (event) {
                is MainEvent.AddTask -> changeTasks { repository.insertTasks(listOf(event.task)) }
                is MainEvent.UpdateTask -> changeTasks { repository.updateTask(event.task) }
                is MainEvent.DeleteTask -> changeTasks { repository.deleteTask(event.taskId) }
                is MainEvent.SetSortTask -> settingsStore.setSortTask(event.sortTask.ordinal)
                is MainEvent.SetTheme -> settingsStore.setTheme(event.theme.ordinal)
                is MainEvent.SetTimeFormat -> settingsStore.setTimeFormat(event.is24HourFormat)
                is MainEvent.SetTimePicker -> settingsStore.setTimePicker(event.isWheelTimePicker)
                is MainEvent.SetSleepTime -> settingsStore.setSleepTime(event.time.toString())
                // An object, not a class, so it is matched by equality without "is".
                MainEvent.DismissWhatsNew -> settingsStore.setShowWhatsNew(false)
                is MainEvent.Backup -> backupManager.backup(event.uri, repository.getAllTasks().first())
                is MainEvent.Restore -> changeTasks { repository.insertTasks(backupManager.restore(event.uri)) }
            }
        }
    }

    /** Every change to the tasks also brings the widget up to date. */
    private suspend fun changeTasks(change: suspend () -> Unit) {
        // The refresh is asked for only after the change has finished. If the change throws, no
        // refresh is queued.
        change()
        interactor.enqueueWidgetDataWorker()
    }
}

/**
 * The days in a row, ending yesterday, whose tasks were all completed, plus one when today's are.
 * A day without tasks ends the run.
 */
fun streakOf(tasks: List<Task>, today: LocalDate): Int {
    // Grouping by date lets each day be checked with one map lookup.
    val byDate = tasks.groupBy { it.date }
    // A day missing from the map gives null, and null == true is false, so a day without tasks
    // ends the run.
    fun allDone(day: LocalDate) = byDate[day]?.all { it.isCompleted } == true
    var streak = 0
    // Counting starts from yesterday, so today's open tasks don't break a streak. For example,
    // yesterday and the day before are all done and the day before that has an open task: the loop
    // counts 2.
    var day = today.minusDays(1)
    while (allDone(day)) {
        streak++
        day = day.minusDays(1)
    }
    // With the 2 above, the result is 3 if today's tasks are all done, and 2 if one is open or
    // today has none.
    return if (allDone(today)) streak + 1 else streak
}
