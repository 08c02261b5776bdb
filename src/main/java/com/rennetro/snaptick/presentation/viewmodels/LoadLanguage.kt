/*
 * Suspends while collecting the stored language string, handing each value to LanguageCollector to
 * update appState.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.util.SettingsStore

internal suspend fun TaskViewModel.loadLanguage(settingsStore: SettingsStore) {
    settingsStore.languageKey.collect(LanguageCollector(viewModel = this))
}
