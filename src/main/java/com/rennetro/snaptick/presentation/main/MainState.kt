package com.rennetro.snaptick.presentation.main

import com.rennetro.snaptick.presentation.common.CalenderView
import com.rennetro.snaptick.presentation.common.SortTask
import java.time.LocalTime

/** The stored settings as the screens see them; TaskViewModel's Load* functions fill it. */
data class MainState(
    val calenderView: CalenderView = CalenderView.MONTHLY,
    val language: String = "en",
    val sleepTimeStamp: LocalTime = LocalTime.of(22, 0),
    val sortTask: SortTask = SortTask.BY_START_TIME_ASCENDING,
    val streakCount: Int = 0,
    val is24HourFormat: Boolean = false,
    val timePickerState: Boolean = false,
)
