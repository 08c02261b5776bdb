/*
 * Renders a row of round color swatches, one per AppTheme entry, and reports the tapped theme to
 * the caller. ThemeOptionComponent keeps the current choice in local state and picks each swatch's
 * fill and rim colors by the entry's ordinal. ThemeOptionItem draws each swatch. A tap calls
 * onSelect first and then updates the local choice, which redraws the selection ring.
 */
package com.rennetro.snaptick.presentation.home_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.rennetro.snaptick.presentation.common.AppTheme
import com.rennetro.snaptick.ui.theme.SnaptickTheme
import com.rennetro.snaptick.ui.theme.black200
import com.rennetro.snaptick.ui.theme.black500
import com.rennetro.snaptick.ui.theme.blue
import com.rennetro.snaptick.ui.theme.blue200
import com.rennetro.snaptick.ui.theme.blue500
import com.rennetro.snaptick.ui.theme.white200
import com.rennetro.snaptick.ui.theme.white500

@Composable
fun ThemeOptionComponent(defaultTheme: AppTheme, onSelect: (AppTheme) -> Unit) {
    // Seeded from defaultTheme only on first composition, because remember has no key, so a later
    // different defaultTheme leaves the shown choice unchanged.
    val selectedOption = remember { mutableStateOf(defaultTheme) }
    val bgColors = arrayOf(
        white500,
        blue500, black500
    )
    val borderColors = arrayOf(
        white200,
        blue200, black200
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (item in AppTheme.entries) {
            // Colors are looked up by enum ordinal, so both arrays must follow the `AppTheme`
            // declaration order. `AppTheme` must have at most three entries, or indexing throws.
            val bg = bgColors[item.ordinal]
            val border = borderColors[item.ordinal]

            // Exactly one swatch is marked selected, the one whose entry equals the remembered
            // choice.
            ThemeOptionItem(
                bgColor = bg,
                borderColor = border,
                isSelected = selectedOption.value == item,
                onClick = {
                    onSelect(item)
                    selectedOption.value = item
                }
            )
        }
    }
}

@Composable
fun ThemeOptionItem(
    bgColor: Color,
    borderColor: Color,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The 1 dp ring is always drawn and is transparent when unselected, so selecting a swatch
    // changes only a color, never its size or the row layout.
    Box(
        modifier = Modifier
            .size(32.dp)
            .border(
                width = 1.dp,
                color = if (isSelected) blue else Color.Transparent,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 24 dp circle leaves a 4 dp gap inside the 32 dp ring. Clip comes before clickable so
        // press feedback stays inside the circle, and only this inner circle takes taps.
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = CircleShape
                )
                .background(bgColor, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }

}

@Preview(showSystemUi = false)
@Composable
fun ThemeOptionComponentPreview() {
    SnaptickTheme {
        // Starts on SYSTEM with a no-op callback, so taps here change only the local selection.
        ThemeOptionComponent(AppTheme.SYSTEM, {})
    }
}
