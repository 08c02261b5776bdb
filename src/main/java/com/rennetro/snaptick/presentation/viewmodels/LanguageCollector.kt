/*
 * Copies each emitted language string unchanged into the view model's appState, replacing the
 * previous value.
 */
package com.rennetro.snaptick.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.appState = viewModel.appState.copy(language = value)
    }
}
