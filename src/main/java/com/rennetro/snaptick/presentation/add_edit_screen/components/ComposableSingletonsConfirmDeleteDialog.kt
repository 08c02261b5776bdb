/*
 * Holds fixed composable lambdas for the delete-confirmation dialog: two button labels drawn in a
 * RowScope, and a preview that renders ConfirmDeleteDialog with no-op callbacks.
 */
package com.rennetro.snaptick.presentation.add_edit_screen.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.rennetro.snaptick.R
import com.rennetro.snaptick.ui.theme.LightGray

internal object ComposableSingletonsConfirmDeleteDialog {
    /**
     * The cancel text is LightGray, unlike the black delete label, and both labels look up their
     * text from string resources when composed.
     */
    internal val cancelLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.cancel),

            color = LightGray,
        )
    }

    internal val deleteLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.delete),

            color = Color.Black,
        )
    }

    /**
     * Both callbacks are empty, so the previewed dialog never closes or deletes anything.
     */
    internal val preview: @Composable (() -> Unit) = {
        ConfirmDeleteDialog(
            onDismiss = {},

            onDelete = {},
        )
    }
}
