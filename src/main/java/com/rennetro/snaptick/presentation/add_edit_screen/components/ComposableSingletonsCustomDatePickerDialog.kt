/*
 * Keeps composable lambdas for the custom date picker: a month header that titles the weekdays,
 * and a preview of CustomDatePickerDialog with an empty selection callback.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarMonth
import com.rennetro.snaptick.presentation.calender_screen.component.DaysOfWeekTitle

internal object ComposableSingletonsCustomDatePickerDialog {
    /**
     * Weekday order is taken from the month's first week, so the header follows that calendar's
     * week start; first() throws if weekDays is empty.
     */
    internal val monthHeader: @Composable (ColumnScope.(CalendarMonth) -> Unit) = { month ->
        // Renders the days of the week header for each month calendar.
        val daysOfWeek = month.weekDays.first().map { day -> day.date.dayOfWeek }

        DaysOfWeekTitle(daysOfWeek)
    }

    internal val preview: @Composable (() -> Unit) = {
        CustomDatePickerDialog(
            onDateSelected = {},
        )
    }
}
