/*
 * Supplies preview lambdas for the duration list and for a single duration item, each with an
 * empty callback.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDurationComponent {
    internal val preview: @Composable (() -> Unit) = {
        DurationComponent(
            durationList = listOf(30L, 60L, 90L, 0L),
            onSelect = {},
        )
    }

    internal val itemPreview: @Composable (() -> Unit) = {
        DurationItemComponent(
            text = "60 min",

            onClick = {},
        )
    }
}
