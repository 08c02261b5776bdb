/*
 * Parses each emitted string as an ISO local time, so "22:30" becomes 22:30, and stores it in
 * appState; malformed text throws DateTimeParseException.
 */
package com.rennetro.snaptick.presentation.viewmodels

import java.time.LocalTime

import kotlinx.coroutines.flow.FlowCollector

class SleepTimeCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val sleepTimeLocalTime = LocalTime.parse(value)
        viewModel.appState = viewModel.appState.copy(sleepTimeStamp = sleepTimeLocalTime)
    }
}
