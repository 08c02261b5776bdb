/*
 * Writes the given theme Int under THEME_KEY when invoked, replacing whatever theme value was
 * stored before.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetThemeEdit(private val theme: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.THEME_KEY] = theme
    }
}
