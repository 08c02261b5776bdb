/*
 * Suspends while collecting the stored sort index, handing each value to SortTaskCollector to
 * update appState.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadSortTask(settingsStore: SettingsStore) {
    settingsStore.sortTaskKey.collect(SortTaskCollector(viewModel = this))
}
