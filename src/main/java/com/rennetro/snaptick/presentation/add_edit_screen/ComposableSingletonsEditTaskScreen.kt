/*
 * Holds the edit task screen's fixed pieces (title, back arrow, delete icon, hint, button label
 * and a preview) as lambdas built once with the object and reused on every call. Five go through
 * composableLambdaInstance under a fixed key, untracked, and are cast to the Composer-and-Int
 * function form. The button label takes a RowScope argument and is converted with uncheckedCast.
 */
package com.rennetro.snaptick.presentation.add_edit_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennetro.snaptick.R
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.main.MainState
import com.rennetro.snaptick.util.DummyTasks

// Cached composable lambdas of the edit task screen, each held under its group key.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsEditTaskScreen {
    /**
     * Same shape as the add screen's title; only the string resource differs, so both screens
     * share h1TextStyle.
     */
    @JvmField
    var title: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1138806086,
        tracked = false,
        block = @Composable {
            Text(
                text = stringResource(R.string.edit_task),
                style = h1TextStyle,
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1840876517,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Rounded.ArrowBack,
                contentDescription = null,
            )
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * As with the back arrow, the null contentDescription leaves this icon silent to accessibility
     * services; a label must come from whatever hosts it.
     */
    @JvmField
    var deleteIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -420858764,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Rounded.Delete,
                contentDescription = null,
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var hint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -42430012,
        tracked = false,
        block = @Composable {
            Text(
                text = stringResource(com.rennetro.snaptick.R.string.what_would_you_like_to_do),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * No color is given, so Text falls back to the content color supplied by its container, unlike
     * the add screen's label, which fixes onPrimary.
     */
    @JvmField
    var buttonLabel: Function3<RowScope, Composer, Int, Unit> = (@Composable { _: RowScope ->
            Text(
                text = stringResource(com.rennetro.snaptick.R.string.update_task),
                modifier = Modifier.padding(8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }).uncheckedCast()

    @JvmField
    var preview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1089865733,
        tracked = false,
        block = @Composable {
            // Shows the first entry of DummyTasks.dummyTasks with a default MainState and two
            // no-op callbacks; the list must be non-empty, or indexing 0 throws when the preview
            // is composed.
            EditTaskScreen(
                DummyTasks.dummyTasks[0],
                MainState(),
                {},
                {},
            )
        },
    ) as Function2<Composer, Int, Unit>
}
