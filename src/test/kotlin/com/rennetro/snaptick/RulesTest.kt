/*
 * Unit tests of pure rules, run without Robolectric against a fixed date. They cover each sort
 * order's comparator, the streak count, a task's formatted and end times, parsing of stored
 * weekday lists, when a repeated task recurs, and the free minutes left before sleep. Each test
 * builds Tasks directly and compares the function's result with hand-worked values.
 */
package com.rennetro.snaptick

import com.rennetro.snaptick.domain.model.Task
import com.rennetro.snaptick.presentation.common.SortTask
import com.rennetro.snaptick.presentation.free_time_screen.freeTimeMinutes
import com.rennetro.snaptick.presentation.viewmodels.streakOf
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the screens and workers rest on. */
class RulesTest {
    private val today = LocalDate.of(2026, 12, 16) // a Wednesday

    private fun at(hour: Int, minute: Int = 0) = LocalTime.of(hour, minute)

    @Test
    fun eachSortOrderArrangesTheTasks() {
        // Ids 1 to 3 set the creation order, while start times 12, 8, 10 and priorities 2, 0, 1
        // set the other keys, so creation order differs from both.
        val first = Task(id = 1, title = "a", startTime = at(12), priority = 2)
        val second = Task(id = 2, title = "b", startTime = at(8), priority = 0)
        val third = Task(id = 3, title = "c", startTime = at(10), priority = 1)
        val tasks = listOf(second, third, first)
        val expected = mapOf(
            SortTask.BY_START_TIME_ASCENDING to listOf(second, third, first),
            SortTask.BY_START_TIME_DESCENDING to listOf(first, third, second),
            SortTask.BY_CREATION_TIME_ASCENDING to listOf(first, second, third),
            SortTask.BY_CREATION_TIME_DESCENDING to listOf(third, second, first),
            SortTask.BY_PRIORITY_DESCENDING to listOf(first, third, second),
            SortTask.BY_PRIORITY_ASCENDING to listOf(second, third, first),
        )
        // The order's name is the assertion message, so a failure names the order that broke.
        SortTask.entries.forEach { assertEquals(it.name, expected[it], tasks.sortedWith(it.comparator)) }
    }

    @Test
    fun streakCountsDoneDaysEndingYesterdayPlusToday() {
        fun day(daysAgo: Long, vararg done: Boolean) = done.map { Task(title = "t", date = today.minusDays(daysAgo), isCompleted = it) }
        // With no tasks the streak is 0.
        assertEquals(0, streakOf(emptyList(), today))
        // Two fully done days end yesterday, and with no task today the streak is 2.
        assertEquals(2, streakOf(day(2, true) + day(1, true, true), today))
        // A done task today adds one more, giving 3.
        assertEquals(3, streakOf(day(2, true) + day(1, true) + day(0, true), today))
        // An unfinished task today neither counts nor breaks the run up to yesterday.
        assertEquals(1, streakOf(day(1, true) + day(0, false), today))
        // A day with an unfinished task, or with no task at all, ends the run.
        assertEquals(1, streakOf(day(2, true) + day(1, true, false) + day(0, true), today))
        // Yesterday is unfinished, so the run ending yesterday is 0, and only today's done task
        // counts: 1.
        assertEquals(1, streakOf(day(3, true) + day(1, false) + day(0, true), today))
        // A done day two days ago, with nothing yesterday or today, gives 0.
        assertEquals(0, streakOf(day(2, true), today))
    }

    @Test
    fun timesFollowFromStartAndDuration() {
        // 23:30 plus 90 minutes passes midnight, so the end wraps to 01:00.
        val task = Task(title = "t", startTime = at(23, 30), duration = 90)
        assertEquals("23:30 - 01:00", task.getFormattedTime(true))
        // Passing false gives the 12-hour form with AM and PM.
        assertEquals("11:30 PM - 01:00 AM", task.getFormattedTime(false))
        assertEquals(at(1), task.endTime)
    }

    @Test
    fun weekdaysAreReadFromTheStoredList() {
        // Spaces around the commas are accepted, and a task with no weekdays set gives an empty
        // list.
        assertEquals(listOf(1, 3, 7), Task(title = "t", repeatWeekdays = "1, 3,7").repeatWeekList)
        assertEquals(emptyList<Int>(), Task(title = "t").repeatWeekList)
    }

    @Test
    fun repeatedTaskComesBackOnlyOnItsWeekdaysAfterItsDate() {
        // Weekdays are ISO numbers: 3 is Wednesday, the fixed date, and 5 is Friday.
        val repeated = Task(title = "t", date = today.minusDays(7), isRepeated = true, repeatWeekdays = "3,5")
        assertTrue(repeated.repeatsOn(today))
        // The next day is Thursday, 4, which is not in the list.
        assertFalse(repeated.repeatsOn(today.plusDays(1)))
        assertFalse(repeated.copy(isRepeated = false).repeatsOn(today))
        // On its own date the task does not come back; only later dates count.
        assertFalse(repeated.copy(date = today).repeatsOn(today))
    }

    @Test
    fun freeTimeIsWhatTasksLeaveBeforeSleep() {
        val sleep = at(22)
        // From 18:00 to 22:00 is 240 minutes; from 23:00, already past sleep, the result is 0
        // rather than negative.
        assertEquals(240, freeTimeMinutes(emptyList(), at(18), sleep))
        assertEquals(0, freeTimeMinutes(emptyList(), at(23), sleep))
        // The task that ended at 10:00 and the all-day task take nothing from the window, as the
        // expected 180 = 240 - 30 - 30 shows.
        val tasks = listOf(
            Task(title = "past", startTime = at(9), duration = 60),
            Task(title = "running", startTime = at(17, 30), duration = 60),
            Task(title = "all day", isAllDayTaskEnabled = true),
            Task(title = "late", startTime = at(21, 30), duration = 120),
        )
        // Only 18:00-18:30 and 21:30-22:00 of the tasks fall in the 240 minutes before sleep.
        assertEquals(180, freeTimeMinutes(tasks, at(18), sleep))
        // A task from 17:00 lasting 600 minutes covers the whole window, giving 0.
        assertEquals(0, freeTimeMinutes(listOf(Task(title = "long", startTime = at(17), duration = 600)), at(18), sleep))
    }
}
