package com.rennetro.snaptick.data.local

import androidx.room.Entity

/**
 * TaskCompletion — records that a task was finished on a specific calendar day.
 *
 * Rows are keyed by (uuid, date) and written with INSERT OR IGNORE.
 * "Completed on day D" is simply "a row exists for (uuid, D)".
 */
@Entity(
    tableName = "task_completions",
    primaryKeys = ["uuid", "date"]
)
/**
 * The composite key keeps at most one row per task per day, so marking a task done twice stores
 * nothing new.
 */
data class TaskCompletion(
    val uuid: String,  // task this completion belongs to
    val date: String   // day key
)
