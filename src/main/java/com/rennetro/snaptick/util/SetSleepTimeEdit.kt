/*
 * Writes the given time string under SLEEP_TIME_KEY when invoked, unchecked and replacing any
 * earlier value.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSleepTimeEdit(private val time: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.SLEEP_TIME_KEY] = time
    }
}
