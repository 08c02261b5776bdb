/*
 * Provides a preview lambda that renders CustomDurationDialogComponent with empty dismiss and
 * duration callbacks, so input has no effect.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomDurationDialogComponent {
    internal val preview: @Composable (() -> Unit) = {
        CustomDurationDialogComponent(
            onDismiss = {},

            onCustomDuration = {},
        )
    }
}
