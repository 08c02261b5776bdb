/*
 * Renders a row of duration segments, one per list entry, and passes the picked value to a
 * callback. DurationComponent keeps the selected index in remembered state, starting at the
 * default duration's position or else the last entry. It derives each segment's label and corner
 * shape from that segment's position. DurationItemComponent draws a single segment and fills it
 * with the primary container color when it is selected.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rennetro.snaptick.R
import com.rennetro.snaptick.presentation.common.fontRobotoMono
import com.rennetro.snaptick.ui.theme.SnaptickTheme

@Composable
fun DurationComponent(
    modifier: Modifier = Modifier,
    durationList: List<Long>,
    defaultDuration: Long = 60,
    onSelect: (Long) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example: for listOf(30, 60, 0) with default 60, indexOf gives 1, so "60 min" starts
        // selected; with default 45 it gives -1, and index 2 is used instead.
        val lastIndex = durationList.lastIndex
        // Falls back to the last ("custom") option when the default is not in the list
        val initialIndex = durationList.indexOf(defaultDuration).takeIf { it != -1 } ?: lastIndex
        // remember reads initialIndex only on first composition, so a later change to
        // defaultDuration or durationList does not move the selection.
        var selectedOption by remember { mutableIntStateOf(initialIndex) }

        for (i in durationList.indices) {
            val item = durationList[i]
            var text = "$item min"
            // Index 0 is checked before lastIndex, so a one-entry list gets the left-rounded shape
            // and keeps its minutes label rather than the custom text.
            val shape = when (i) {
                0 -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                lastIndex -> {
                    text = stringResource(R.string.custom)
                    RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                }

                else -> RectangleShape
            }

            DurationItemComponent(
                modifier = Modifier.weight(1f),
                text = text,
                isSelected = selectedOption == i,
                shape = shape,
                onClick = remember(item, onSelect, i) {
                    {
                        // The callback gets the raw list value, such as 0 for the preview's custom
                        // entry, before the local selection updates.
                        onSelect(item)
                        selectedOption = i
                    }
                }
            )
        }
    }
}

@Composable
fun DurationItemComponent(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    shape: Shape = RectangleShape,
    onClick: () -> Unit
) {
    val backgroundColor =
        if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.background
    // Padding is applied last, so the background and border cover the whole segment and only the
    // text is inset.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(color = backgroundColor, shape = shape)
            .border(
                width = 2.dp,
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = shape
            )
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontFamily = fontRobotoMono
        )
    }
}

@Preview
@Composable
fun DurationComponentPreview() {
    SnaptickTheme {
        // The trailing lambda is onSelect, which ignores the picked value.
        DurationComponent(durationList = listOf(30L, 60L, 0L)) {}
    }
}

@Preview
@Composable
fun DurationItemComponentPreview() {
    SnaptickTheme {
        DurationItemComponent(text = "60 min", onClick = {})
    }
}
