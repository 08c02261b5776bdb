/*
 * Shows the task title over a large mm:ss countdown taken from the task's duration; the back
 * button only calls onBack, and the count exists only inside this screen.
 */
package com.rennetro.snaptick.presentation.pomodoro_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.common.LabelledIconButton
import com.rennetro.snaptick.presentation.common.fontRobotoMono
import com.rennetro.snaptick.presentation.common.h1TextStyle
import com.rennetro.snaptick.presentation.free_time_screen.backArrowIcon
import kotlinx.coroutines.delay

/** Counts the task's duration down to zero, a second at a time. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PomodoroScreen(task: Task, onBack: () -> Unit) {
    // Treats duration as minutes, so 25 gives 1500 seconds. Plain remember means that recreating
    // the activity restarts the count.
    var secondsLeft by remember { mutableLongStateOf(task.duration * 60) }
    // Keyed on Unit, so the loop starts once each time the screen enters composition and is
    // cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // A duration of zero or less never enters the loop.
        while (secondsLeft > 0) {
            delay(1000)
            secondsLeft--
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.pomodoro_timer), style = h1TextStyle) },
                navigationIcon = { LabelledIconButton(R.string.back, onBack, backArrowIcon) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(task.title, style = h1TextStyle)
            // 1500 seconds shows 25:00 and 125 seconds shows 02:05; %02d only pads, so 100 minutes
            // or more shows three minute digits.
            Text("%02d:%02d".format(secondsLeft / 60, secondsLeft % 60), fontSize = 56.sp, fontFamily = fontRobotoMono)
        }
    }
}
