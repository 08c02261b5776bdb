/*
 * Turns a Preferences flow into a Boolean flow: each collect wraps the collector in
 * ShowWhatsNewFlowCollector, which emits one flag per snapshot.
 */
package com.rennetro.snaptick.util

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowWhatsNewFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowWhatsNewFlowCollector(collector))
    }
}
