package ir.fennolin.sdk_notif.internal.provider.platform.workers

import android.content.Context

import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.workers.defaultConstraints
import ir.fennolin.sdk_notif.internal.core.platform.workers.enqueuePeriodicWork
import ir.fennolin.sdk_notif.internal.provider.domain.contracts.ProviderWorkerContract

import app.fetch.icr
import app.fetch.icy
import app.fetch.ibz

import java.util.concurrent.TimeUnit

internal class ProviderWorkerContractImpl(
    context: Context,
) : ProviderWorkerContract {

    /**
     * The work name is shared by scheduling and cancelling, so both must keep using this one
     * constant for cancellation to reach the enqueued work.
     */
    companion object {
        private const val UPDATE_SDK_PROVIDER_WORK_NAME = "update_sdk_provider_worker"
        private const val UPDATE_SDK_PROVIDER_INITIAL_DELAY = 15L
        private const val UPDATE_SDK_PROVIDER_INTERVAL = 30L
    }

    private val workManager: icy = icy.l(context)

    override fun scheduleUpdateSdkProviderWork() {
        logD(
            className = this,
            methodName = "scheduleUpdateSdkProviderWork",
            message = "Scheduling update SDK provider worker",
        )

        // The periodic request is built from a 30-minute value and a 1-minute value, both in
        // minutes.
        val builder = icr.L(
            UpdateSdkProviderWorker::class.java,
            UPDATE_SDK_PROVIDER_INTERVAL,
            TimeUnit.MINUTES,
            1L,
            TimeUnit.MINUTES,
        )
        // Applies the default constraints to the request's work spec
        builder.I.I_3 = defaultConstraints

        // The same 15-minute constant is passed to both chained calls, so changing it moves both
        // values together.
        val workRequest = builder.L()
            .L(
                ibz.LINEAR,
                UPDATE_SDK_PROVIDER_INITIAL_DELAY,
                TimeUnit.MINUTES,
            )
            .l(UPDATE_SDK_PROVIDER_INITIAL_DELAY, TimeUnit.MINUTES)
            .o()

        workManager.enqueuePeriodicWork(
            workName = UPDATE_SDK_PROVIDER_WORK_NAME,
            workRequest = workRequest,
        )
    }

    override fun cancelUpdateSdkProviderWork() {
        logD(
            className = this,
            methodName = "cancelUpdateSdkProviderWork",
            message = "Cancelling update SDK provider worker",
        )
        workManager.o(UPDATE_SDK_PROVIDER_WORK_NAME)
    }

    override fun cancelAllWork() {
        // Only one named work exists here, so cancelling it covers all work this class schedules.
        cancelUpdateSdkProviderWork()
    }
}
