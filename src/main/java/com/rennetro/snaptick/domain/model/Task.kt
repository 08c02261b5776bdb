package com.rennetro.snaptick.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** How the app shows a time of day, as the 24-hour setting says. */
fun timeFormatter(is24HourFormat: Boolean): DateTimeFormatter =
    DateTimeFormatter.ofPattern(if (is24HourFormat) "HH:mm" else "hh:mm a")

/**
 * One task of the to-do list. The end time follows from the start time and the duration in
 * minutes; repeatWeekdays holds ISO day numbers (1 = Monday … 7 = Sunday) separated by commas.
 */
@Entity(tableName = "tasks")
data class Task(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val isCompleted: Boolean = false,
    val date: LocalDate = LocalDate.now(),
    val startTime: LocalTime = LocalTime.of(9, 0),
    val duration: Long = 60,
    val isAllDayTaskEnabled: Boolean = false,
    val reminder: Boolean = false,
    val isRepeated: Boolean = false,
    val repeatWeekdays: String = "",
    val priority: Int = 0,
) {
    val endTime: LocalTime get() = startTime.plusMinutes(duration)

    val repeatWeekList: List<Int> get() = repeatWeekdays.split(",").mapNotNull { it.trim().toIntOrNull() }

    fun getFormattedTime(is24HourFormat: Boolean): String {
        val formatter = timeFormatter(is24HourFormat)
        return "${startTime.format(formatter)} - ${endTime.format(formatter)}"
    }

    fun getWeekDaysTitle(): String = repeatWeekList.joinToString(", ") {
        DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    /** A repeated task dated before [day] comes back on [day] when its weekdays include it. */
    fun repeatsOn(day: LocalDate): Boolean =
        isRepeated && date < day && day.dayOfWeek.value in repeatWeekList
}
