/*
 * Draws one task as a card in the home list. A priority-coloured strip sits behind a rounded
 * container, and the card fades in after a delay. It shows a completion toggle, the title, the
 * time, reminder and repeat icons, and a weekday line, plus pomodoro and delete buttons that
 * appear only in some cases. The composable holds no task state of its own: it redraws entirely
 * from the `Task` it is given. Every callback receives only `task.id`, and the caller must apply
 * the change and pass back an updated task. The preview draws the first dummy task with default
 * options.
 */
package com.rennetro.snaptick.presentation.home_screen.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.common.taskDescTextStyle
import com.rennetro.snaptick.presentation.common.taskTextStyle
import com.rennetro.snaptick.ui.theme.SnaptickTheme
import com.rennetro.snaptick.ui.theme.darkGreen
import com.rennetro.snaptick.ui.theme.lightGreen
import com.rennetro.snaptick.ui.theme.priorityColors
import com.rennetro.snaptick.util.DummyTasks
import java.time.LocalDate

/**
 * `animDelay` is the wait in milliseconds before the fade-in starts, so callers can give list
 * items growing delays and make them appear in turn. `onDelete` defaults to a no-op, so callers
 * that never show past tasks can leave it out.
 */
@Composable
fun TaskComponent(
    task: Task,
    onEdit: (Int) -> Unit,
    onComplete: (Int) -> Unit,
    onPomodoro: (Int) -> Unit,
    onDelete: (Int) -> Unit = {},
    animDelay: Int = 100,
    is24HourTimeFormat: Boolean = false,
) {
    // `remember` keeps the same `Animatable` across recompositions; without it, alpha would drop
    // back to 0 and the card would flash on every recomposition.
    val animatedValue = remember { Animatable(0f) }
    // Keyed on `animDelay`, so a new delay restarts the effect. The animation runs from the
    // current value to 1 over 1000 ms after the delay; with the default 100, the card is fully
    // opaque about 1100 ms after it first appears.
    LaunchedEffect(animDelay) {
        animatedValue.animateTo(1f, animationSpec = tween(durationMillis = 1000, delayMillis = animDelay))
    }

    // Alpha is read inside the `graphicsLayer` block, so the fade updates the layer without
    // recomposing the content. The 10 dp start padding leaves the priority colour showing as a
    // left strip. Because `clickable` comes after that padding, taps on the strip itself do not
    // call `onEdit`.
    Box(
        modifier = Modifier
            .graphicsLayer { alpha = animatedValue.value }
            .fillMaxWidth()
            .background(
                color = priorityColors[task.priority],
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 20.dp, bottomEnd = 20.dp, bottomStart = 8.dp)
            )
            .padding(start = 10.dp)
            .clickable { onEdit(task.id) }
    ) {
        // Only the end corners are rounded, because the start edge meets the coloured strip, which
        // the outer shape already rounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.primaryContainer,
                    shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                )
                .padding(start = 8.dp, end = 8.dp, top = 10.dp, bottom = 16.dp)
        ) {
            // Children share the width by weight: 0.1 for the toggle, 0.8 for the text and 0.1 for
            // each optional button. The split therefore changes when the pomodoro or delete button
            // is present.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping only reports the id; the check or the empty ring comes from
                // `task.isCompleted`, so the icon changes only after the caller supplies an
                // updated task.
                IconButton(
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.1f),
                    onClick = { onComplete(task.id) }) {
                    // The check tint follows the system dark setting, not the app theme, so a
                    // theme that ignores the system setting can still get the other green.
                    if (task.isCompleted) Icon(
                        painter = painterResource(R.drawable.ic_check_circle),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (isSystemInDarkTheme()) lightGreen else darkGreen
                    )
                    else Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(width = 2.dp, color = MaterialTheme.colorScheme.onPrimaryContainer,
                                CircleShape
                            ), contentAlignment = Alignment.Center
                    ) {}
                }
                Row(
                    modifier = Modifier.weight(0.8f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // `basicMarquee` scrolls titles too long for one line, starting after 1000
                        // ms, so the card height stays fixed.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .basicMarquee(delayMillis = 1000),
                            text = task.title,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = taskTextStyle
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier.size(15.dp),
                                painter = painterResource(R.drawable.ic_clock),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onPrimaryContainer
                            )
                            // For all-day tasks with a reminder, only the text before the first
                            // "-" of the formatted time is kept; a value like "9:00 AM-10:00 AM"
                            // shows "9:00 AM". All-day tasks without a reminder show the localized
                            // all-day label. Timed tasks show the whole formatted string.
                            val taskTime = if(task.isAllDayTaskEnabled){
                                if (task.reminder){
                                    task.getFormattedTime(is24HourTimeFormat).split("-")[0]
                                } else {
                                    stringResource(R.string.all_day)
                                }
                            }else{
                                task.getFormattedTime(is24HourTimeFormat)
                            }
                            Text(
                                text = taskTime,
                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                style = taskDescTextStyle
                            )
                            // The bell shows only that a reminder is set; it does not show when
                            // the reminder fires.
                            if (task.reminder) {
                                Icon(
                                    modifier = Modifier.size(15.dp),
                                    imageVector = Icons.Default.Notifications,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                            }
                            if (task.isRepeated) {
                                Icon(
                                    modifier = Modifier.size(15.dp),
                                    imageVector = Icons.Default.Refresh,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                            }
                        }
                        // The weekday line appears only when the task is repeated and
                        // `repeatWeekdays` is not empty. If `repeatWeekList` holds 7 entries, the
                        // line collapses to the every-day label instead of listing each day.
                        if (task.repeatWeekdays.isNotEmpty() && task.isRepeated) {
                            val everyDay = task.repeatWeekList.size == 7
                            Row(
                                modifier = Modifier.padding(top = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    modifier = Modifier.size(15.dp),
                                    imageVector = Icons.Default.CalendarMonth,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                                val taskDays = if (everyDay) stringResource(R.string.every_day)
                                else task.getWeekDaysTitle()
                                Text(
                                    text = taskDays,
                                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                                    style = taskDescTextStyle
                                )
                            }
                        }
                    }
                }

                // The pomodoro button appears only for unfinished tasks dated today that have a
                // set time, because all-day tasks have no span to time.
                if (!task.isCompleted && task.date.isEqual(LocalDate.now()) && !task.isAllDayTaskEnabled) {
                    IconButton(
                        modifier = Modifier.weight(0.1f),
                        onClick = { onPomodoro(task.id) }, content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_pomodoro),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                        })
                }

                // The delete button appears only for tasks dated strictly before today, using
                // `LocalDate` comparison, so today's and future tasks cannot be deleted from this
                // row.
                if (task.date < LocalDate.now()) IconButton(
                    modifier = Modifier.weight(0.1f),
                    onClick = { onDelete(task.id) }, content = {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            tint = MaterialTheme.colorScheme.onPrimaryContainer,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                    })
            }
        }
    }
}

/**
 * The preview leaves out `onDelete`, `animDelay` and the time format, so it shows the defaults: a
 * no-op delete, a 100 ms fade and 12-hour time.
 */
@Preview()
@Composable
fun TaskComponentPreview() {
    val dummyTasks = DummyTasks.dummyTasks
    SnaptickTheme {
        TaskComponent(
            task = dummyTasks[0],
            onEdit = { },
            onComplete = {},
            onPomodoro = {}
        )
    }
}
