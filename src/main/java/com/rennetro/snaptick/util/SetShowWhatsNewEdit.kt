/*
 * Writes the given flag under SHOW_WHATS_NEW_KEY when invoked on MutablePreferences, fitting
 * DataStore's suspend edit-block signature.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShowWhatsNewEdit(private val showWhatsNew: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.SHOW_WHATS_NEW_KEY] = showWhatsNew
    }
}
