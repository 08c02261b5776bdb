/*
 * Holds fixed composable lambdas for the home screen's title, icons and preview, each created once
 * when the object is first used, so callers pass the same instance on every recomposition. No icon
 * has a content description, and only the sort icon sets its own tint.
 */
package com.rennetro.snaptick.presentation.home_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource

import com.rennetro.snaptick.R
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.main.MainState
import com.rennetro.snaptick.util.DummyTasks

@Stable
internal object ComposableSingletonsHomeScreen {
  @Stable
  internal val title: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.app_name),
        style = h1TextStyle
    )
  }

  @Stable
  internal val menuIcon: @Composable () -> Unit = @Composable {
    // With a null description, screen readers announce nothing for this icon.
    Icon(
        imageVector = Icons.Default.Menu,
        contentDescription = null
    )
  }

  @Stable
  internal val calenderIcon: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.CalendarMonth,
        contentDescription = null
    )
  }

  @Stable
  internal val addIcon: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null
    )
  }

  @Stable
  internal val sortIcon: @Composable () -> Unit = @Composable {
    // The tint is read from the theme during composition, so it follows theme changes; the other
    // icons keep Icon's default content color.
    Icon(
        imageVector = Icons.Default.Sort,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onBackground
    )
  }

  // Preview content: dummy tasks, default state and no-op callbacks
  @Stable
  internal val preview: @Composable () -> Unit = @Composable {
    // Arguments are positional and must follow HomeScreen's parameter order; the five empty
    // lambdas make preview clicks do nothing.
    HomeScreen(
        DummyTasks.dummyTasks,
        MainState(),
        {},
        {},
        {},
        {},
        {},
    )
  }
}
