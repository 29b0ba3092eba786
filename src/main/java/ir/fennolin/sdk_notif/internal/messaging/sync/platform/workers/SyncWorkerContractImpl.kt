/*
 * Schedules and cancels the WorkManager jobs that run MissedNotificationsWorker. The periodic and
 * one-time requests are enqueued under the same unique name, so they share one slot, and
 * cancelApiPullingWork removes whichever one is queued. How a clash between the two is resolved
 * depends on the enqueue helpers. Both requests use the shared default constraints and the same
 * linear backoff.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.platform.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.workers.defaultConstraints
import ir.fennolin.sdk_notif.internal.core.platform.workers.enqueueOneTimeWork
import ir.fennolin.sdk_notif.internal.core.platform.workers.enqueuePeriodicWork
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.contracts.SyncWorkerContract
import java.util.concurrent.TimeUnit

class SyncWorkerContractImpl(
    context: Context
) : SyncWorkerContract {

    companion object {
        private const val API_PULLING_WORK_NAME = "api_pulling_worker"
        /**
         * This value serves as both the repeat period and the backoff step.
         */
        private const val API_PULLING_INTERVAL = 15L // minutes
    }

    private val workManager = WorkManager.getInstance(context)

    override fun scheduleApiPullingWork() {
        logD(this, "scheduleApiPullingWork", "Scheduling API pulling worker")

        // The 15-minute period is the smallest that WorkManager accepts. A 1-minute flex window is
        // requested so each run starts near the end of its period, and the initial delay of zero
        // lets the first run start right away.
        val request = PeriodicWorkRequest.Builder(
            MissedNotificationsWorker::class.java,
            API_PULLING_INTERVAL,
            TimeUnit.MINUTES,
            1,
            TimeUnit.MINUTES
        ).setConstraints(defaultConstraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                API_PULLING_INTERVAL,
                TimeUnit.MINUTES
            )
            .setInitialDelay(
                0,
                TimeUnit.MINUTES
            )
            .build()


        workManager.enqueuePeriodicWork(
            API_PULLING_WORK_NAME,
            request
        )
    }

    override fun cancelApiPullingWork() {
        logD(this, "cancelApiPullingWork", "Cancelling API pulling worker")
        workManager.cancelUniqueWork(API_PULLING_WORK_NAME)
    }

    override fun scheduleOneTimeApiPullingWork() {
        logD(this, "scheduleOneTimeApiPullingWork", "Scheduling API pulling worker")

        // The request runs as expedited when quota allows. Otherwise
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST runs it as ordinary work instead of dropping it.
        val request = OneTimeWorkRequestBuilder<MissedNotificationsWorker>()
            .setConstraints(defaultConstraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInitialDelay(0, TimeUnit.MINUTES)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                API_PULLING_INTERVAL,
                TimeUnit.MINUTES
            )
            .build()

        workManager.enqueueOneTimeWork(
            API_PULLING_WORK_NAME,
            request
        )
    }

    override fun cancelAllWork() {
        logD(this, "cancelAllWork", "Cancelling all SDK workers")
        // Only the unique API pulling work is cancelled here; the alarm set by
        // ApiPullingAlarmScheduler is not touched.
        cancelApiPullingWork()
    }
}
