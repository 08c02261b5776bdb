/*
 * Holds the add task screen's fixed pieces (title, back arrow, hint, button label and a preview)
 * as lambdas built once with the object, so every use passes the same instance. Four are wrapped
 * through composableLambdaInstance under a fixed key and cast to a function of Composer and Int,
 * the form a parameterless composable lambda takes at runtime. The button label instead takes a
 * RowScope argument.
 */
package com.rennetro.snaptick.presentation.add_edit_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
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

// Cached composable lambdas of the add task screen, each held under its group key.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsAddTaskScreen {
    /**
     * tracked is false; the block captures no outside values, only the string resource and text
     * style it reads itself.
     */
    @JvmField
    var title: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1070512276,
        tracked = false,
        block = @Composable {
            Text(
                text = stringResource(R.string.add_task),
                style = h1TextStyle,
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2113933421,
        tracked = false,
        block = @Composable {
            // contentDescription is null, so accessibility services skip the icon, and any spoken
            // label has to come from the element that hosts it.
            Icon(
                imageVector = Icons.Rounded.ArrowBack,
                contentDescription = null,
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var hint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1686915630,
        tracked = false,
        block = @Composable {
            Text(
                text = stringResource(R.string.what_would_you_like_to_do),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Typed for a RowScope argument, the shape of a Material button's content slot; the text color
     * is fixed to onPrimary rather than taken from the surrounding content color.
     */
    @JvmField
    var buttonLabel: Function3<RowScope, Composer, Int, Unit> = (@Composable { _: RowScope ->
            Text(
                text = stringResource(R.string.add_task),
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }).uncheckedCast()

    @JvmField
    var preview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 549390571,
        tracked = false,
        block = @Composable {
            // Renders the screen from a default MainState with three no-op callbacks, so the
            // preview shows the initial state and interactions do nothing.
            AddTaskScreen(
                MainState(),
                {},
                {},
                {},
            )
        },
    ) as Function2<Composer, Int, Unit>
}
