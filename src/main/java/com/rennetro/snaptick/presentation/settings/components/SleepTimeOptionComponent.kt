/*
 * Shows a sleep-time heading, a hint giving the allowed range, and a 12-hour wheel picker limited
 * to 9 PM through the end of the day. The picker opens at defaultSleepTime and reports each chosen
 * time to onSelect. The reported time has its seconds and nanoseconds dropped.
 */
package com.rennetro.snaptick.presentation.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.commandiron.wheel_picker_compose.WheelTimePicker
import com.commandiron.wheel_picker_compose.core.TimeFormat
import com.rennetro.snaptick.R
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.common.infoDescTextStyle
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Composable
fun SleepTimeOptionComponent(
    defaultSleepTime: LocalTime, onSelect: (LocalTime) -> Unit
) {
    // The lower bound feeds both the picker and the hint text, so changing it updates both.
    val minTime = LocalTime.of(21, 0)
    // LocalTime.MAX is 23:59:59.999999999, so the picker can reach the last minute of the day.
    val maxTime = LocalTime.MAX
    // This pattern gives 12-hour text, so 21:00 becomes "09:00 PM".
    val formatter = DateTimeFormatter.ofPattern("hh:mm a")

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Heading and Instructions
        Text(
            text = stringResource(R.string.set_sleep_time),
            color = MaterialTheme.colorScheme.onBackground,
            style = h1TextStyle
        )
        // The hint fills min_max with "09:00 PM" and the literal 23:59, which formats as "11:59
        // PM".
        Text(
            text = stringResource(
                R.string.min_max,
                minTime.format(formatter),
                LocalTime.of(23, 59).format(formatter)
            ),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = infoDescTextStyle
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Wheel Time Picker
        WheelTimePicker(
            startTime = defaultSleepTime,
            minTime = minTime,
            maxTime = maxTime,
            timeFormat = TimeFormat.AM_PM,
            textColor = MaterialTheme.colorScheme.onBackground,
        ) {
            // pass only required values
            val time = LocalTime.of(it.hour, it.minute)
            // A picked value of 22:30:15 is reported as 22:30, because only the hour and minute
            // are copied.
            onSelect(time)
        }

    }
}

@Preview
@Composable
fun SleepTimeOptionComponentPreview() {
    // The preview starts the picker at its upper bound and ignores selections.
    SleepTimeOptionComponent(LocalTime.MAX) {}
}
