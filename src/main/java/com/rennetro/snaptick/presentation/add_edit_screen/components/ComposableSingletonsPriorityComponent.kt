/*
 * Provides a preview lambda showing PriorityComponent with Priority.LOW already selected; tapping
 * another priority changes nothing because the callback is empty.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.runtime.Composable
import com.rennetro.snaptick.presentation.common.Priority

internal object ComposableSingletonsPriorityComponent {
    internal val preview: @Composable (() -> Unit) = {
        PriorityComponent(
            selectedPriority = Priority.LOW,
            onPrioritySelected = {},
        )
    }
}
