/*
 * Maps each emitted integer to the SortTask entry at that position and stores it in appState; an
 * out-of-range value throws.
 */
package com.rennetro.snaptick.presentation.viewmodels

import com.rennetro.snaptick.presentation.common.SortTask

import kotlinx.coroutines.flow.FlowCollector

class SortTaskCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.appState = viewModel.appState.copy(sortTask = SortTask.entries[value])
    }
}
