/*
 * Provides the day cell, the 25-month calendar state and the month heading used by the calendar
 * screen. DayCell only reports taps; its caller holds the selected date and passes it back as
 * isSelected.
 */
package com.rennetro.snaptick.presentation.calender_screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.rennetro.snaptick.presentation.common.h1TextStyle
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** One day of a calendar; days of the neighbouring months are shown faded and cannot be picked. */
@Composable
fun DayCell(date: LocalDate, isSelected: Boolean, inMonth: Boolean, onClick: (LocalDate) -> Unit) {
    // aspectRatio keeps cells square, and the 2dp padding placed before the background insets the
    // selection circle from its neighbours.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .background(if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape)
            .clickable(enabled = inMonth) { onClick(date) },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = date.dayOfMonth.toString(),
            color = when {
                // The selected colour wins over the in-month check, so a selected cell never looks
                // faded.
                isSelected -> MaterialTheme.colorScheme.onPrimary
                inMonth -> MaterialTheme.colorScheme.onBackground
                else -> MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
            },
        )
    }
}

/** Months from a year back to a year ahead, opened at this one. */
@Composable
fun rememberYearCalendarState(): CalendarState {
    // Remembered once, so the range stays fixed even if the month turns while the screen is open.
    val currentMonth = remember { YearMonth.now() }
    // Twelve months either side plus the current one gives 25 months, with weeks starting on the
    // device locale's first day.
    return rememberCalendarState(
        startMonth = currentMonth.minusMonths(12),
        endMonth = currentMonth.plusMonths(12),
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = firstDayOfWeekFromLocale(),
    )
}

@Composable
fun MonthTitle(state: CalendarState) {
    // Reads the month the pager shows first, so the heading follows scrolling; the pattern gives
    // the full month name and a four-digit year in the default locale.
    Text(state.firstVisibleMonth.yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")), style = h1TextStyle)
}
