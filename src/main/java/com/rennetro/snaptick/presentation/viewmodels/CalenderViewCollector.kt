/*
 * Maps each emitted integer to the CalenderView entry at that position and stores it in appState;
 * a value outside the entries' range throws.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.presentation.common.CalenderView

import kotlinx.coroutines.flow.FlowCollector

class CalenderViewCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.appState = viewModel.appState.copy(
            calenderView = CalenderView.entries[value]
        )
    }
}
