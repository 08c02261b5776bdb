/*
 * Shows the seven weekdays as round toggles and hands the whole new day list to onDaysChanged on
 * each tap; the selection lives with the caller, which must pass the changed list back in.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Seven toggles, Monday first; the days are ISO day numbers (1 = Monday … 7 = Sunday). */
@Composable
fun WeekDaysComponent(selectedDays: List<Int>, onDaysChanged: (List<Int>) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        DayOfWeek.entries.forEach { day ->
            val selected = day.value in selectedDays
            // A tap removes a selected day, or adds an unselected one and sorts, so [1, 5] becomes
            // [1, 3, 5] on Wednesday and [5] on Monday.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primaryContainer, CircleShape)
                    .clickable { onDaysChanged(if (selected) selectedDays - day.value else (selectedDays + day.value).sorted()) },
                contentAlignment = Alignment.Center,
            ) {
                // Keeps the first two letters of the locale's short name, so the English "Mon"
                // shows as "Mo".
                Text(
                    text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault()).take(2),
                    color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }
        }
    }
}
