/*
 * Suspends while collecting the stored time-picker setting, copying each value straight into
 * appState without a separate collector class.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadTimePicker(settingsStore: SettingsStore) {
    settingsStore.timePickerKey.collect {
        appState = appState.copy(timePickerState = it)
    }
}
