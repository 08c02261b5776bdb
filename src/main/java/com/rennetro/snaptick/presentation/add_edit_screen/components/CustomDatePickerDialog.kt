package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.rennetro.snaptick.presentation.calender_screen.component.DayCell
import com.rennetro.snaptick.presentation.common.h1TextStyle
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** A month calendar in a dialog; a tap on a day picks it. */
@Composable
fun CustomDatePickerDialog(onDateSelected: (java.time.LocalDate) -> Unit, onDismiss: () -> Unit = {}) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                val currentMonth = remember { YearMonth.now() }
                val state = rememberCalendarState(
                    startMonth = currentMonth.minusMonths(12),
                    endMonth = currentMonth.plusMonths(12),
                    firstVisibleMonth = currentMonth,
                    firstDayOfWeek = firstDayOfWeekFromLocale(),
                )
                Text(state.firstVisibleMonth.yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")), style = h1TextStyle)
                HorizontalCalendar(
                    state = state,
                    dayContent = { day -> DayCell(day.date, false, day.position == DayPosition.MonthDate, onDateSelected) },
                    monthHeader = `ComposableSingletons$CustomDatePickerDialogKt`.lambda_1,
                )
            }
        }
    }
}
