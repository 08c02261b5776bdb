/*
 * Draws the widget's list of today's tasks. A heading, a notice when the list is empty, and then
 * one tappable row per task with a completion icon and its title. All texts take their color from
 * GlanceTheme.
 */
package com.rennetro.snaptick.widget.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import com.rennetro.snaptick.R
import com.rennetro.snaptick.widget.model.WidgetTaskModel

/** Today's tasks, each with its completion; a tap on one runs the action [onTaskClicked] gives. */
@Composable
fun WidgetTasks(modifier: GlanceModifier, taskList: List<WidgetTaskModel>, onTaskClicked: (Int) -> Action) {
    // Glance Text takes plain strings, so resources are read through this context.
    val context = LocalContext.current
    Column(modifier = modifier) {
        Text(
            text = context.getString(R.string.today_tasks),
            style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold),
        )
        // With no tasks the notice is shown and the LazyColumn below stays empty.
        if (taskList.isEmpty()) {
            Text(text = context.getString(R.string.no_tasks), style = TextStyle(color = GlanceTheme.colors.onSurface))
        }
        LazyColumn {
            // The task id is the item id, so each row stays tied to its task when the list
            // changes.
            items(taskList, itemId = { it.id.toLong() }) { task ->
                Row(
                    modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onTaskClicked(task.id)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon and its spoken description both follow completion, so a screen
                    // reader announces the same state that is drawn.
                    Image(
                        provider = ImageProvider(if (task.isCompleted) R.drawable.ic_check_circle else R.drawable.ic_uncheck_circle),
                        contentDescription = context.getString(if (task.isCompleted) R.string.completed else R.string.unchecked_circle_desc),
                        modifier = GlanceModifier.size(20.dp),
                    )
                    // Keeps the title 8dp away from the icon.
                    Spacer(GlanceModifier.width(8.dp))
                    // Completed tasks are struck through, next to the checked icon.
                    Text(
                        text = task.title,
                        style = TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            textDecoration = if (task.isCompleted) TextDecoration.LineThrough else TextDecoration.None,
                        ),
                    )
                }
            }
        }
    }
}
