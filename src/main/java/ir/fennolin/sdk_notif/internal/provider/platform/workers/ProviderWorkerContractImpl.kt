/*
 * Schedules and cancels a recurring background job through WorkManager, and that job runs
 * UpdateSdkProviderWorker. The scheduling method builds a periodic request with default
 * constraints, linear backoff and a 15-minute start delay. It then enqueues the request under a
 * fixed unique name through a shared helper, and cancellation removes work by that same name.
 */
package ir.fennolin.sdk_notif.internal.provider.platform.workers

import android.content.Context

import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.workers.defaultConstraints
import ir.fennolin.sdk_notif.internal.core.platform.workers.enqueuePeriodicWork
import ir.fennolin.sdk_notif.internal.provider.domain.contracts.ProviderWorkerContract

import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.BackoffPolicy

import java.util.concurrent.TimeUnit

internal class ProviderWorkerContractImpl(
    context: Context,
) : ProviderWorkerContract {

    companion object {
        /**
         * This name is the only link between scheduling and cancelling, so changing it would leave
         * work enqueued under the old name running.
         */
        private const val UPDATE_SDK_PROVIDER_WORK_NAME = "update_sdk_provider_worker"
        /**
         * This value is both the first-run delay and the linear backoff step, so retries wait
         * about 15, then 30, then 45 minutes.
         */
        private const val UPDATE_SDK_PROVIDER_INITIAL_DELAY = 15L
        private const val UPDATE_SDK_PROVIDER_INTERVAL = 30L
    }

    private val workManager: WorkManager = WorkManager.getInstance(context)

    override fun scheduleUpdateSdkProviderWork() {
        logD(
            source = this,
            methodName = "scheduleUpdateSdkProviderWork",
            message = "Scheduling update SDK provider worker",
        )

        // With a 30-minute repeat and a 1-minute flex, each run may happen only within the last
        // minute of its 30-minute period.
        val builder = PeriodicWorkRequest.Builder(
            UpdateSdkProviderWorker::class.java,
            UPDATE_SDK_PROVIDER_INTERVAL,
            TimeUnit.MINUTES,
            1L,
            TimeUnit.MINUTES,
        )
        // Applies the default constraints to the request's work spec
        builder.setConstraints(defaultConstraints)

        val workRequest = builder
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                UPDATE_SDK_PROVIDER_INITIAL_DELAY,
                TimeUnit.MINUTES,
            )
            .setInitialDelay(UPDATE_SDK_PROVIDER_INITIAL_DELAY, TimeUnit.MINUTES)
            .build()

        workManager.enqueuePeriodicWork(
            workName = UPDATE_SDK_PROVIDER_WORK_NAME,
            workRequest = workRequest,
        )
    }

    override fun cancelUpdateSdkProviderWork() {
        logD(
            source = this,
            methodName = "cancelUpdateSdkProviderWork",
            message = "Cancelling update SDK provider worker",
        )
        workManager.cancelUniqueWork(UPDATE_SDK_PROVIDER_WORK_NAME)
    }

    /**
     * Only one job is scheduled here, so cancelling all work is the same as cancelling the update
     * job.
     */
    override fun cancelAllWork() {
        cancelUpdateSdkProviderWork()
    }
}
