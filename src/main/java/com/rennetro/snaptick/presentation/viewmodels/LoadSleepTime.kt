/*
 * Suspends while collecting the stored sleep-time string, handing each value to SleepTimeCollector
 * for parsing into appState.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadSleepTime(settingsStore: SettingsStore) {
    settingsStore.sleepTimeKey.collect(SleepTimeCollector(viewModel = this))
}
