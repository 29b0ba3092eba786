package ir.fennolin.sdk_notif.internal.status.platform.workers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.status.domain.contracts.StatusReporterContract
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * WorkManager implementation of [StatusReporterContract].
 *
 * ## Strategy
 * Each status report is encoded in a WorkManager [Data] object and enqueued as a
 * unique work request named `"push_status_{uuid}"`. A UUID-based name means
 * concurrent reports never overwrite each other in the WorkManager queue.
 *
 * ## [cancel]
 * Cancels all work tagged with [REPORTER_WORKER_TAG].
 */
internal class StatusReporterContractImpl(private val context: Context) : StatusReporterContract {
    companion object {
        /** Tag used to cancel all pending status-report work. */
        private const val REPORTER_WORKER_TAG = "REPORTER_WORKER_TAG"
    }

    /**
     * Enqueues a unique [PushStatusReportWorker] work request for [messageIds].
     *
     * @param messageIds The server-assigned message IDs.
     * @param status The status to report.
     */
    override fun schedule(messageIds: List<String>, status: Int) {
        logD("schedule", "Scheduling status report.")
        // Empty batches are never enqueued, and the worker guards against them too.
        if (messageIds.isEmpty()) return

        // Key names come from the worker. A very large ID list can exceed Data's size limit and
        // make build() throw.
        val workRequestData = Data.Builder()
            .putStringArray(PushStatusReportWorker.KEY_MESSAGE_IDS, messageIds.toTypedArray())
            .putInt(PushStatusReportWorker.KEY_STATUS, status)
            .build()

        val request =
            OneTimeWorkRequest.Builder(PushStatusReportWorker::class.java)
                    .setInitialDelay(1, TimeUnit.SECONDS) // Add 1 second delay
                    .setInputData(workRequestData)
            .addTag(REPORTER_WORKER_TAG).build()

        // A fresh random name means KEEP never finds an existing request, so every call enqueues
        // new work and only the tag groups them.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "push_status_${UUID.randomUUID()}",
                    ExistingWorkPolicy.KEEP,
                    request
                )
    }

    /**
     * Cancels all pending [PushStatusReportWorker] jobs tagged with [REPORTER_WORKER_TAG].
     */
    override fun cancel() {
        // This also stops a running worker, which rethrows the cancellation instead of retrying.
        WorkManager
            .getInstance(context)
            .cancelAllWorkByTag(REPORTER_WORKER_TAG)
    }
}
