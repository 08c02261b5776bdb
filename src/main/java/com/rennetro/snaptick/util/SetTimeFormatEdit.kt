/*
 * Writes the 24-hour flag under TIME_FORMAT_KEY when invoked on MutablePreferences, as a suspend
 * edit function.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTimeFormatEdit(private val is24hourFormat: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.TIME_FORMAT_KEY] = is24hourFormat
    }
}
