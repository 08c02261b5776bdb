/*
 * Holds a fixed list of sample tasks, for showing screens without a database.
 */
package com.rennetro.snaptick.util

import com.rennetro.snaptick.domain.model.Task
import java.time.LocalDate
import java.time.LocalTime

/** Sample tasks for the previews. */
object DummyTasks {
    /**
     * Fields not named take Task's defaults. The third task's date is counted back from today, so
     * it is always yesterday.
     */
    val dummyTasks = listOf(
        Task(id = 1, title = "Morning run", startTime = LocalTime.of(7, 0), duration = 30, priority = 2),
        Task(id = 2, title = "Read a book", isCompleted = true, startTime = LocalTime.of(20, 0), reminder = true),
        Task(id = 3, title = "Water the plants", date = LocalDate.now().minusDays(1), isAllDayTaskEnabled = true,
            isRepeated = true, repeatWeekdays = "1,4", priority = 1),
    )
}
