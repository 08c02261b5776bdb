/*
 * Emits the streak stored in each incoming Preferences snapshot to the downstream collector.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class StreakFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot without STREAK_KEY emits 0, so an unset streak reads as zero.
        val streak = value[SettingsStore.STREAK_KEY] ?: 0
        downstream.emit(streak)
    }
}
