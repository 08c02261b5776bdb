// Stand-in for the wheel picker library, which no registry here serves: see stubs/ in the README.
package com.commandiron.wheel_picker_compose

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.commandiron.wheel_picker_compose.core.TimeFormat
import java.time.LocalTime

/**
 * Two lazy columns, one of 24 hours and one of 60 minutes, each three rows tall and snapping on
 * fling, take their first visible index as the value. Once neither column scrolls, the time is
 * kept between the bounds, both wheels jump to it and the callback receives it.
 */
private val itemHeight = 40.dp

/**
 * Two snapping wheels, hours and minutes. Once both rest, the time they show, kept between
 * [minTime] and [maxTime], goes to [onSnappedTime].
 */
@Composable
fun WheelTimePicker(
    modifier: Modifier = Modifier,
    startTime: LocalTime = LocalTime.now(),
    minTime: LocalTime = LocalTime.MIN,
    maxTime: LocalTime = LocalTime.MAX,
    timeFormat: TimeFormat = TimeFormat.HOUR_24,
    textColor: Color = LocalContentColor.current,
    onSnappedTime: (LocalTime) -> Unit = {},
) {
    val hours = rememberLazyListState(startTime.hour)
    val minutes = rememberLazyListState(startTime.minute)
    val scrolling = hours.isScrollInProgress || minutes.isScrollInProgress
    LaunchedEffect(hours.firstVisibleItemIndex, minutes.firstVisibleItemIndex, scrolling) {
        if (scrolling) return@LaunchedEffect
        val time = LocalTime.of(hours.firstVisibleItemIndex, minutes.firstVisibleItemIndex).coerceIn(minTime, maxTime)
        hours.scrollToItem(time.hour)
        minutes.scrollToItem(time.minute)
        onSnappedTime(time)
    }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Wheel(hours, 24, textColor) { hour ->
            if (timeFormat == TimeFormat.AM_PM) "%02d %s".format((hour + 11) % 12 + 1, if (hour < 12) "AM" else "PM")
            else "%02d".format(hour)
        }
        Text(":", color = textColor)
        Wheel(minutes, 60, textColor) { "%02d".format(it) }
    }
}

@Composable
private fun Wheel(state: LazyListState, count: Int, color: Color, label: (Int) -> String) {
    LazyColumn(
        state = state,
        modifier = Modifier.height(itemHeight * 3).width(88.dp),
        contentPadding = PaddingValues(vertical = itemHeight),
        flingBehavior = rememberSnapFlingBehavior(state),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items(count) { value ->
            Box(Modifier.height(itemHeight), contentAlignment = Alignment.Center) {
                Text(label(value), color = if (value == state.firstVisibleItemIndex) color else color.copy(alpha = 0.4f))
            }
        }
    }
}
