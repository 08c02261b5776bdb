/*
 * Reads SHOW_WHATS_NEW_KEY from each Preferences snapshot and emits that flag downstream.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class ShowWhatsNewFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields true, so an unset preference reads as showing what's new.
        val showWhatsNew = value[SettingsStore.SHOW_WHATS_NEW_KEY] ?: true
        downstream.emit(showWhatsNew)
    }
}
