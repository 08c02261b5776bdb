/*
 * Copies each emitted boolean into appState's is24HourFormat field, replacing whatever value the
 * field held before.
 */
package com.rennetro.snaptick.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class TimeFormatCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.appState = viewModel.appState.copy(is24HourFormat = value)
    }
}
