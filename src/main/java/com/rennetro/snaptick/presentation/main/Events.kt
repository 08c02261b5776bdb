/*
 * Declares the two event families the screens send up: HomeEvent for actions on a single task or
 * date, and MainEvent for changes to stored tasks and settings.
 */
package com.rennetro.snaptick.presentation.main

import android.net.Uri
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.common.AppTheme
import com.rennetro.snaptick.presentation.common.SortTask
import java.time.LocalDate
import java.time.LocalTime

/** What a task card or list asks for; MainActivity opens screens, TaskViewModel does the rest. */
sealed interface HomeEvent {
    /**
     * Task actions carry only the id, not the task itself.
     */
    data class OnEdit(val taskId: Int) : HomeEvent
    data class OnComplete(val taskId: Int) : HomeEvent
    data class OnPomodoro(val taskId: Int) : HomeEvent
    data class OnDelete(val taskId: Int) : HomeEvent
    /**
     * The home screen's add button sends today; the calendar sends its picked date.
     */
    data class OnAdd(val date: LocalDate) : HomeEvent
}

/** Changes to the stored tasks and settings, handled by TaskViewModel. */
sealed interface MainEvent {
    data class AddTask(val task: Task) : MainEvent
    data class UpdateTask(val task: Task) : MainEvent
    /**
     * Deletion needs only the id, while adding and updating carry the whole task.
     */
    data class DeleteTask(val taskId: Int) : MainEvent
    data class SetSortTask(val sortTask: SortTask) : MainEvent
    data class SetTheme(val theme: AppTheme) : MainEvent
    data class SetTimeFormat(val is24HourFormat: Boolean) : MainEvent
    data class SetTimePicker(val isWheelTimePicker: Boolean) : MainEvent
    data class SetSleepTime(val time: LocalTime) : MainEvent
    data object DismissWhatsNew : MainEvent
    data class Backup(val uri: Uri) : MainEvent
    data class Restore(val uri: Uri) : MainEvent
}
