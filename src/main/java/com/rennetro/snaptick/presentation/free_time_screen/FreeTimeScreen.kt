/*
 * Shows today's timed tasks beside the free time left before sleep. FreeTimeScreen drops all-day
 * tasks, gets the free minutes from freeTimeMinutes, and builds one labelled slice list. That list
 * feeds both CustomPieChart and the legend rows, so each row and its arc share an index and a
 * color.
 */
package com.rennetro.snaptick.presentation.free_time_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.free_time_screen.components.CustomPieChart
import com.rennetro.snaptick.presentation.main.MainState
import com.rennetro.snaptick.ui.theme.pieChartColors
import java.time.Duration
import java.time.LocalTime

val analysisTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.analysis),
        style = h1TextStyle
    )
}

val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.ArrowBack,
        contentDescription = null
    )
}

/**
 * Minutes from [now] until [sleepTime] that no timed task takes; a task counts only with the part
 * of it that lies in that span, and a task running past midnight counts until midnight.
 */
fun freeTimeMinutes(tasks: List<Task>, now: LocalTime, sleepTime: LocalTime): Long {
    // A sleep time at or before now gives no free time, including one after midnight, such as
    // 00:30 seen from 22:00.
    if (!now.isBefore(sleepTime)) return 0
    val busy = tasks.filter { !it.isAllDayTaskEnabled }.sumOf { task ->
        val start = maxOf(task.startTime, now)
        // An end before the start marks an overnight task, so its end becomes LocalTime.MAX before
        // both ends are clipped to now and sleepTime. For example, with now at 20:00 and sleep at
        // 23:00, a task from 22:30 to 01:00 counts 30 minutes, which leaves 150.
        val end = minOf(if (task.endTime < task.startTime) LocalTime.MAX else task.endTime, sleepTime)
        if (start < end) Duration.between(start, end).toMinutes() else 0
    }
    // Overlapping tasks each add their own minutes, so busy can exceed the span, and the floor
    // then keeps the result at zero.
    return (Duration.between(now, sleepTime).toMinutes() - busy).coerceAtLeast(0)
}

/** Today's timed tasks and the free time left before sleep, as a chart with a label for each. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeTimeScreen(tasks: List<Task>, state: MainState, onBack: () -> Unit) {
    val timed = tasks.filter { !it.isAllDayTaskEnabled }
    // LocalTime.now() is read only when the tasks or the sleep time change, so the free slice does
    // not shrink while the screen stays open.
    val free = remember(tasks, state.sleepTimeStamp) { freeTimeMinutes(tasks, LocalTime.now(), state.sleepTimeStamp) }
    val slices = timed.map { it.title to it.duration } + (stringResource(R.string.free_time) to free)
    // The total is at least 1, so the percentage division below never divides by zero when every
    // slice is 0.
    val total = slices.sumOf { it.second }.coerceAtLeast(1)
    Scaffold(
        topBar = {
            TopAppBar(title = analysisTitle, navigationIcon = { LabelledIconButton(R.string.back, onBack, backArrowIcon) })
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CustomPieChart(slices.map { it.second })
            slices.forEachIndexed { index, (label, minutes) ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(16.dp).background(pieChartColors[index % pieChartColors.size], CircleShape))
                    Text(label, Modifier.weight(1f).padding(horizontal = 8.dp))
                    // Integer division truncates, so 45 of 180 minutes shows 25%, and the shown
                    // percentages can add up to less than 100.
                    Text("$minutes min · ${minutes * 100 / total}%")
                }
            }
        }
    }
}
