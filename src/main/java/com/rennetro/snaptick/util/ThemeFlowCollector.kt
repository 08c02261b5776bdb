/*
 * Emits the theme stored in each incoming Preferences snapshot to the downstream collector.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class ThemeFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing THEME_KEY falls back to SettingsStore.DEFAULT_THEME, so the default lives in
        // one place.
        val theme = value[SettingsStore.THEME_KEY] ?: SettingsStore.DEFAULT_THEME
        downstream.emit(theme)
    }
}
