/*
 * Turns the task list into JSON in a file the user picked, and reads such a file back into tasks.
 * Both directions share one Gson set up to handle java.time values.
 */
package com.rennetro.snaptick.util

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.rennetro.snaptick.domain.model.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

/** Writes the tasks to a file the user picked as JSON, and reads such a file back. */
class BackupManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Gson can't write java.time types by itself, so dates and times go as their ISO text. A start
     * time of 7:00 is written as "07:00" and parsed back to the same LocalTime.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, isoAdapter(LocalDate::parse))
        .registerTypeAdapter(LocalTime::class.java, isoAdapter(LocalTime::parse))
        .create()

    fun backup(uri: Uri, tasks: List<Task>) {
        // "wt" truncates the file, so a shorter backup leaves none of an older, longer one behind.
        // The !! throws if the provider gives no stream.
        context.contentResolver.openOutputStream(uri, "wt")!!.writer().use { gson.toJson(tasks, it) }
    }

    fun restore(uri: Uri): List<Task> =
        context.contentResolver.openInputStream(uri)!!.reader().use {
            // The TypeToken keeps the element type, so each entry comes back as a Task, not as a
            // map.
            gson.fromJson(it, object : TypeToken<List<Task>>() {}.type)
        }

    /**
     * One adapter serves any type whose toString output its parse function reads back.
     */
    private fun <T> isoAdapter(parse: (String) -> T) = object : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T) {
            out.value(value.toString())
        }

        override fun read(reader: JsonReader): T = parse(reader.nextString())
    }
}
