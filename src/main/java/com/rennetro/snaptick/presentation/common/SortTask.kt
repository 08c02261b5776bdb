/*
 * Pairs each sort choice with its label resource and the comparator applied to the task list;
 * adding or moving entries changes which order a saved value picks.
 */
package com.rennetro.snaptick.presentation.common

import androidx.annotation.StringRes
import com.rennetro.snaptick.R
import com.rennetro.snaptick.domain.model.Task

/** The orders of the home screen's list; the stored setting is the ordinal. */
enum class SortTask(@StringRes val title: Int, val comparator: Comparator<Task>) {
    BY_START_TIME_ASCENDING(R.string.start_time_latest_at_bottom, compareBy { it.startTime }),
    BY_START_TIME_DESCENDING(R.string.start_time_latest_at_top, compareByDescending { it.startTime }),
    /**
     * Orders by id, treating a larger id as a later-created task.
     */
    BY_CREATION_TIME_ASCENDING(R.string.creation_time_latest_at_bottom, compareBy { it.id }),
    BY_CREATION_TIME_DESCENDING(R.string.creation_time_latest_at_top, compareByDescending { it.id }),
    BY_PRIORITY_DESCENDING(R.string.priority_high_to_low, compareByDescending { it.priority }),
    BY_PRIORITY_ASCENDING(R.string.priority_low_to_high, compareBy { it.priority }),
}
