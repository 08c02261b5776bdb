/*
 * Runs Hilt injection at startup, gives WorkManager a worker factory taken from Hilt, and then
 * passes the application to RepeatTaskWorker.enqueue.
 */
package com.rennetro.snaptick

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.rennetro.snaptick.worker.RepeatTaskWorker
import javax.inject.Inject

class SnaptickApplication : Hilt_SnaptickApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // WorkManager builds the workers through Hilt, which hands them the repository.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * super.onCreate is what injects workerFactory, and reading that lateinit field before
     * injection throws.
     */
    override fun onCreate() {
        super.onCreate()
        RepeatTaskWorker.enqueue(this)
    }
}
