/*
 * Shows either a scrolling month calendar or a week strip, chosen by state.calenderView, above the
 * tasks for one picked date. The picked date survives recreation, and every change to it is
 * reported through onQuery. The task list shows whatever tasks the caller passes, without sorting
 * them. Both calendar states cover the same span, so the today button can scroll either one.
 */
package com.rennetro.snaptick.presentation.calender_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.WeekCalendar
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.DayPosition
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.calender_screen.component.DayCell
import com.rennetro.snaptick.presentation.calender_screen.component.MonthTitle
import com.rennetro.snaptick.presentation.calender_screen.component.rememberYearCalendarState
import com.rennetro.snaptick.presentation.common.CalenderView
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.home_screen.TaskList
import com.rennetro.snaptick.presentation.main.HomeEvent
import com.rennetro.snaptick.presentation.main.MainEvent
import com.rennetro.snaptick.presentation.main.MainState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch

/** A calendar in the layout the settings name; the picked date's tasks are listed below it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalenderScreen(
    tasks: List<Task>,
    state: MainState,
    onHomeEvent: (HomeEvent) -> Unit,
    onMainEvent: (MainEvent) -> Unit,
    onQuery: (LocalDate) -> Unit,
    onBackPress: () -> Unit,
) {
    // rememberSaveable keeps the pick through configuration changes; it starts at today.
    var selected by rememberSaveable { mutableStateOf(LocalDate.now()) }
    // Runs on first composition and again whenever selected changes, so onQuery also fires with
    // today when the screen opens.
    LaunchedEffect(selected) { onQuery(selected) }
    val monthState = rememberYearCalendarState()
    // Built from the month state's bounds and first weekday, so both views cover the same 25
    // months and start their weeks on the same day.
    val weekState = rememberWeekCalendarState(
        startDate = monthState.startMonth.atDay(1),
        endDate = monthState.endMonth.atEndOfMonth(),
        firstDayOfWeek = monthState.firstDayOfWeek,
    )
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.calender), style = h1TextStyle) },
                navigationIcon = { LabelledIconButton(R.string.back, onBackPress, ComposableSingletonsCalenderScreen.backIcon) },
                actions = {
                    LabelledIconButton(R.string.today, {
                        selected = LocalDate.now()
                        // The scroll calls suspend, so they run in a coroutine tied to this
                        // screen; both calendars are scrolled, even though only one is shown.
                        scope.launch {
                            monthState.scrollToMonth(YearMonth.now())
                            // Reads selected after it was set above, so this scrolls to today's
                            // week.
                            weekState.scrollToWeek(selected)
                        }
                    }, ComposableSingletonsCalenderScreen.todayIcon)
                    LabelledIconButton(R.string.add_task, { onHomeEvent(HomeEvent.OnAdd(selected)) }, ComposableSingletonsCalenderScreen.addIcon)
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            if (state.calenderView == CalenderView.MONTHLY) {
                MonthTitle(monthState)
                // Only days inside the shown month can be picked; the leading and trailing days of
                // the neighbouring months are passed as out of month.
                HorizontalCalendar(
                    state = monthState,
                    dayContent = { day -> DayCell(day.date, day.date == selected, day.position == DayPosition.MonthDate) { selected = it } },
                    monthHeader = ComposableSingletonsCalenderScreen.monthHeader,
                )
            } else {
                // Every day in the week strip can be picked, since each is passed as in month.
                WeekCalendar(state = weekState, dayContent = { day -> DayCell(day.date, day.date == selected, true) { selected = it } })
            }
            // LocalDate.toString gives the ISO year-month-day form.
            Text(stringResource(R.string.selected_date, selected.toString()), Modifier.padding(vertical = 8.dp))
            TaskList(tasks, state, onHomeEvent)
        }
    }
}
