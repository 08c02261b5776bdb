package com.rennetro.snaptick.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.rennetro.snaptick.domain.interactor.AppWidgetInteractor
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject

/**
 * Tag for log messages written from this file, private to it.
 */
private const val LOGGER_TAG = "GLANCE_APP_WIDGET"

class SnaptickWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = SnaptickWidget

    @Inject
    lateinit var interceptor: AppWidgetInteractor

    override fun onReceive(context: Context, intent: Intent) {
        // What Hilt's generated base class does: inject before the broadcast is handled.
        (BroadcastReceiverComponentManager.generatedComponent(context) as SnaptickWidgetReceiver_GeneratedInjector)
            .injectSnaptickWidgetReceiver(this)
        super.onReceive(context, intent)
    }

    // The data worker writes today's tasks into the widgets' state and then updates them, so the
    // update is left to it: a session started here as well could miss the state it writes.
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.d(LOGGER_TAG, "onUpdate: ${appWidgetIds.size} widgets")
        interceptor.enqueueWidgetDataWorker()
    }
}
