/*
 * Periodically checks whether the push foreground service looks alive and asks it to start when it
 * does not. scheduleOnce enqueues a single delayed run under one unique name, and each doWork
 * re-enqueues the next run, forming a chain. doWork reads a heartbeat timestamp from shared
 * preferences and compares it with the current clock. cancelWork removes the pending run by the
 * same unique name.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import java.util.concurrent.TimeUnit

/**
 * Self-rescheduling watchdog that requests the push foreground service to start when:
 * - provider is Notibase
 * - the last recorded heartbeat is missing or stale
 *
 * Implemented with WorkManager.
 */
internal class AsyncFgsWatchdogWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        logD(this, "doWork", "Starting ForegroundService watchdog work.")
        // validate provider
        val providerRepository = PushSdkInjector.injectProviderRepository()
        val provider = providerRepository.getProvider()
        // For any other provider it returns without calling scheduleOnce, so the chain stops until
        // scheduleOnce is called again.
        if (provider != Provider.FOREGROUND_SERVICE) {
            logD(this, "doWork", "Provider is not Notibase.")
            return Result.success()
        }

        val prefs = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val lastBeatMs = prefs.getLong(KEY_LAST_HEARTBEAT, 0L)
        val nowMs = System.currentTimeMillis()
        // A stored 0 (the default when the key is absent) counts as missing. Example: a heartbeat
        // at 1,000,000 and now at 1,130,000 gives 130,000 > 120,000, so a start is requested; a
        // gap of exactly 120,000 is not stale.
        val shouldStart = lastBeatMs == 0L || nowMs - lastBeatMs > STALE_MS
        logD(this, "doWork", "Should request ForegroundService start: $shouldStart")

        if (shouldStart) {
            logD(this, "doWork", "Requesting ForegroundService start.")
            PushSdkInjector.injectServiceContract().start(true)
        }

        logD(this, "doWork", "Rescheduling the worker.")
        // Reschedules whether or not a start was requested, so checks repeat about every five
        // minutes.
        scheduleOnce(applicationContext)
        return Result.success()
    }

    companion object {
        private const val PREFS_NAME = "push_sdk_fgs"
        private const val KEY_LAST_HEARTBEAT = "last_heartbeat_ms"

        /**
         * 120,000 ms.
         */
        private const val STALE_MS: Long = 2L * 60L * 1000L // 2 minutes
        private const val UNIQUE_NAME = "push_sdk_fgs_watchdog"

        fun scheduleOnce(context: Context) {
            logD(AsyncFgsWatchdogWorker::class.java, "scheduleOnce", "Scheduling ForegroundService watchdog worker.")
            val constraints = Constraints.Builder()
                .build()

            val request = OneTimeWorkRequestBuilder<AsyncFgsWatchdogWorker>()
                .setConstraints(constraints)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .build()

            // REPLACE drops any pending run with this name, so repeated calls leave one queued run
            // whose delay counts from the latest call.
            WorkManager.getInstance(context).enqueueUniqueWork(
                UNIQUE_NAME,
                ExistingWorkPolicy.REPLACE,
                listOf(request),
            )
        }

        fun cancelWork(context: Context) {
            logD(AsyncFgsWatchdogWorker::class.java, "cancelWork", "Cancelling ForegroundService watchdog worker.")
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME)
        }
    }
}
