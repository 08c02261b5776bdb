/*
 * Turns a Preferences flow into an Int flow, passing each upstream snapshot through a
 * StreakFlowCollector on every collect.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreakFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(StreakFlowCollector(collector))
    }
}
