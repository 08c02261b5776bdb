package com.rennetro.snaptick.data.local

import androidx.room.Entity

/**
 * TaskReminder — one reminder of a task, given as an offset in minutes.
 *
 * A task can have several of these; rows are keyed by (uuid, offsetMinutes).
 */
@Entity(
    tableName = "task_reminders",
    primaryKeys = ["uuid", "offsetMinutes"]
)
/**
 * The key on (uuid, offsetMinutes) means each offset appears at most once per task.
 */
data class TaskReminder(
    val uuid: String,      // task this reminder belongs to
    val offsetMinutes: Int // reminder offset in minutes
)
