/*
 * Keeps each widget's Glance state as JSON in a DataStore file named by the widget's file key. The
 * serializer turns the JSON into SnaptickWidgetState and back, and gives an empty default state
 * when the file holds none.
 */
package com.rennetro.snaptick.widget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** Keeps each widget's state as JSON in a file of its own. */
object SnaptickWidgetStateDefinition : GlanceStateDefinition<SnaptickWidgetState> {
    private val gson = Gson()

    /**
     * The store is built on the file that getLocation names, so both always agree on where the
     * state is.
     */
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<SnaptickWidgetState> =
        DataStoreFactory.create(serializer = StateSerializer, produceFile = { getLocation(context, fileKey) })

    /**
     * dataStoreFile puts the file in the app's DataStore directory under the key's name.
     */
    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)

    private object StateSerializer : Serializer<SnaptickWidgetState> {
        override val defaultValue = SnaptickWidgetState()

        // Gson gives null for an empty file, which becomes the default state.
        override suspend fun readFrom(input: InputStream): SnaptickWidgetState =
            gson.fromJson(input.reader(), SnaptickWidgetState::class.java) ?: defaultValue

        override suspend fun writeTo(t: SnaptickWidgetState, output: OutputStream) {
            // toByteArray writes UTF-8, the same charset reader() uses on the way back.
            output.write(gson.toJson(t).toByteArray())
        }
    }
}
