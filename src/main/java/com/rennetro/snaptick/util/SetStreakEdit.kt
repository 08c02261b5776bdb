/*
 * Writes the given streak count under STREAK_KEY when invoked; any Int, zero or negative included,
 * is stored.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetStreakEdit(private val streak: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.STREAK_KEY] = streak
    }
}
