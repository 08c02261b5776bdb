/*
 * Queues one WidgetTaskUpdateDataWorker run under a fixed unique name. With REPLACE, a call made
 * while an earlier request is still pending cancels that request, so quick successive changes
 * leave a single run queued.
 */
package com.rennetro.snaptick.domain.interactor

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.rennetro.snaptick.widget.worker.WidgetTaskUpdateDataWorker

/** Brings the home-screen widget up to date after the tasks change. */
class AppWidgetInteractor(private val context: Context) {
    fun enqueueWidgetDataWorker() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "widget_task_update",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<WidgetTaskUpdateDataWorker>().build(),
        )
    }
}
