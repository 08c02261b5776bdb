/*
 * Holds reusable composable lambdas for the calendar screen, each built once as a value rather
 * than re-created per call. Three are plain icons, one draws the weekday header for a calendar
 * month, and one previews CalenderScreen with dummy tasks, a default MainState and empty
 * callbacks.
 */
package com.rennetro.snaptick.presentation.calender_screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarMonth
import com.rennetro.snaptick.presentation.calender_screen.component.DaysOfWeekTitle
import com.rennetro.snaptick.presentation.main.MainState
import com.rennetro.snaptick.util.DummyTasks

object ComposableSingletonsCalenderScreen {

    /**
     * With a null contentDescription, accessibility services get no label from the icon itself.
     */
    internal val backIcon: @Composable () -> Unit = { Icon(Icons.Rounded.ArrowBack, contentDescription = null) }
    internal val todayIcon: @Composable () -> Unit = { Icon(Icons.Default.Restore, contentDescription = null) }
    internal val addIcon: @Composable () -> Unit = { Icon(Icons.Default.Add, contentDescription = null) }
    /**
     * Weekday order comes from the month's first week, so the header matches the grid's first day
     * of week; first() throws if weekDays is empty.
     */
    internal val monthHeader: @Composable (ColumnScope.(CalendarMonth) -> Unit) = { month ->
        val daysOfWeek = month.weekDays.first().map { it.date.dayOfWeek }

        DaysOfWeekTitle(daysOfWeek = daysOfWeek)
    }
    /**
     * Every callback ignores its input, so the preview shows layout only.
     */
    internal val preview: @Composable () -> Unit = {
        CalenderScreen(
            tasks = DummyTasks.dummyTasks,
            state = MainState(),
            onHomeEvent = {},
            onMainEvent = {},
            onQuery = {},
            onBackPress = {},
        )
    }
}
