/*
 * Shows a horizontally paged month calendar inside a rounded dialog, with MonthTitle above it and
 * the weekday header from the shared monthHeader lambda. Each day cell receives onDateSelected
 * directly. Closing is left to the caller, since onDismiss defaults to doing nothing.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.core.DayPosition
import com.rennetro.snaptick.presentation.calender_screen.component.DayCell
import com.rennetro.snaptick.presentation.calender_screen.component.MonthTitle
import com.rennetro.snaptick.presentation.calender_screen.component.rememberYearCalendarState

/** A month calendar in a dialog; a tap on a day picks it. */
@Composable
fun CustomDatePickerDialog(onDateSelected: (java.time.LocalDate) -> Unit, onDismiss: () -> Unit = {}) {
    // Back or a tap outside only calls onDismiss, and the dialog stays until the caller stops
    // drawing it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                val state = rememberYearCalendarState()
                MonthTitle(state)
                HorizontalCalendar(
                    state = state,
                    dayContent = { day -> DayCell(day.date, false, day.position == DayPosition.MonthDate, onDateSelected) },
                    monthHeader = ComposableSingletonsCustomDatePickerDialog.monthHeader,
                )
            }
        }
    }
}
