/*
 * Suspends while collecting the stored time-format flag, handing each value to TimeFormatCollector
 * to update appState.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadTimeFormat(settingsStore: SettingsStore) {
    settingsStore.timeFormatKey.collect(TimeFormatCollector(viewModel = this))
}
