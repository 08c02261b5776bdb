package com.rennetro.snaptick.data.local

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.LocalTime

/** Dates are stored as epoch days and times as seconds of the day, so both sort as numbers. */
class Converters {
    @TypeConverter
    fun fromDate(date: LocalDate): Long = date.toEpochDay()

    @TypeConverter
    fun toDate(epochDay: Long): LocalDate = LocalDate.ofEpochDay(epochDay)

    @TypeConverter
    fun fromTime(time: LocalTime): Int = time.toSecondOfDay()

    @TypeConverter
    fun toTime(secondOfDay: Int): LocalTime = LocalTime.ofSecondOfDay(secondOfDay.toLong())
}
