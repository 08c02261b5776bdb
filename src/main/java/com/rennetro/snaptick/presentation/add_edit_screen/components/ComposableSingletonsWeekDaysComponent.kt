/*
 * Provides a preview lambda for WeekDaysComponent with days 2 and 3 selected and an empty change
 * callback.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWeekDaysComponent {
    internal val preview: @Composable (() -> Unit) = {
        WeekDaysComponent(
            selectedDays = listOf(2, 3),

            onDaysChanged = {},
        )
    }
}
