/*
 * Suspends while collecting the stored calendar-view index, handing each value to
 * CalenderViewCollector to update appState.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadCalenderView(settingsStore: SettingsStore) {
    settingsStore.calenderViewKey.collect(CalenderViewCollector(viewModel = this))
}
