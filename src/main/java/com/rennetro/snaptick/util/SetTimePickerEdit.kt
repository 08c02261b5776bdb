/*
 * Writes the wheel-picker flag under TIME_PICKER_KEY when invoked on MutablePreferences, replacing
 * any earlier stored value.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTimePickerEdit(private val isWheelTimePicker: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.TIME_PICKER_KEY] = isWheelTimePicker
    }
}
