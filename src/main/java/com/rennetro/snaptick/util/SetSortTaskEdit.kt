/*
 * Writes the given sort value under SORT_TASK_KEY when invoked on MutablePreferences, replacing
 * any earlier stored value.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSortTaskEdit(private val sortTask: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.SORT_TASK_KEY] = sortTask
    }
}
