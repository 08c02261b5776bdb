/*
 * Suspends while collecting the stored streak count, handing each value to StreakCollector to
 * update appState.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadStreak(settingsStore: SettingsStore) {
    settingsStore.streakKey.collect(StreakCollector(viewModel = this))
}
