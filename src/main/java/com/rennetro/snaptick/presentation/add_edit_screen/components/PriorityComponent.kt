/*
 * Draws one chip per Priority in declaration order and keeps no selection itself: a tap goes to
 * onPrioritySelected, and the caller must pass the new value back as selectedPriority to move the
 * fill.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.rennetro.snaptick.presentation.common.Priority
import com.rennetro.snaptick.ui.theme.priorityColors

@Composable
fun PriorityComponent(selectedPriority: Priority, onPrioritySelected: (Priority) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each chip's colour is looked up by the entry's ordinal, so priorityColors must list its
        // colours in the same order as Priority's entries.
        Priority.entries.forEach { priority ->
            val shape = RoundedCornerShape(8.dp)
            val selected = priority == selectedPriority
            // A selected chip is filled with its priority colour and always gets black text;
            // padding comes last, so the tap area and the fill cover it too.
            Text(
                text = priority.title,
                color = if (selected) Color.Black else MaterialTheme.colorScheme.onBackground,
                modifier = Modifier
                    .border(2.dp, priorityColors[priority.ordinal], shape)
                    .background(if (selected) priorityColors[priority.ordinal] else Color.Transparent, shape)
                    .clickable { onPrioritySelected(priority) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
