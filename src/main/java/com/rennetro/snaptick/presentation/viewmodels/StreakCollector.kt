/*
 * Stores each emitted integer as appState's streak count, passing it through with no checking or
 * transformation.
 */
package com.rennetro.snaptick.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class StreakCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.appState = viewModel.appState.copy(streakCount = value)
    }
}
