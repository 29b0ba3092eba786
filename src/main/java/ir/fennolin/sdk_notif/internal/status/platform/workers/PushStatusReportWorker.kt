package ir.fennolin.sdk_notif.internal.status.platform.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import java.util.concurrent.CancellationException

/**
 * Android [Worker] which sends push-notification statuses to the server.
 *
 * ## Call flow
 * ```
 * PushStatusReportWorker.doWork()
 *     ↓
 * StatusRepositoryImpl.sendPushNotificationStatus()
 *     ↓
 * StatusApiService.sendStatus()
 * ```
 *
 * ## On success
 * Returns `Result.success()` — WorkManager removes the work request from the queue.
 *
 * ## On failure
 * Returns `Result.retry()` — WorkManager reschedules the work request.
 *
 * ## Input data keys
 * Defined as companion constants ([KEY_MESSAGE_IDS], [KEY_STATUS]) so that
 * [StatusReporterContractImpl] and this class share the same key names.
 *
 * ## Dependencies
 * Dependencies are fetched directly from [PushSdkInjector].
 */
internal class PushStatusReportWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    companion object {
        /** Input data key for the list of message IDs in a single bulk report. */
        const val KEY_MESSAGE_IDS = "message_ids"

        /** Input data key for the push notification status code. */
        const val KEY_STATUS = "status"
    }

    /**
     * Reads the message IDs and status from [inputData], resolves the FCM token and
     * registration config, then calls [StatusRepository.sendPushNotificationStatus].
     *
     * @return [Result.success] on success or when there is nothing to send,
     * [Result.retry] on any other exception.
     */
    override suspend fun doWork(): Result {
        try {
            logD("doWork", "Sending push notification status.")
            // Missing or mistyped input gives an empty list and ends as success, since retrying
            // with the same input could not help.
            val messageIds =
                (inputData.keyValueMap.get(KEY_MESSAGE_IDS) as? Array<String>)?.toList() ?: emptyList()
            if (messageIds.isEmpty()) {
                return Result.success()
            }

            // -1 marks a missing or invalid status
            val status =
                inputData.keyValueMap.get(KEY_STATUS) as? Int ?: -1
            // A genuine status of -1 cannot be told apart from a missing one, so it is also
            // dropped as success.
            if (status == -1) {
                return Result.success()
            }

            // Acquire FCM token — fall back to generating one when it is blank.
            val firebaseRepository = PushSdkInjector.injectFirebaseRepository()
            // ifBlank also treats a whitespace-only token as absent.
            val fcmToken = firebaseRepository.getFcmToken().ifBlank {
                firebaseRepository.generateFcmToken()
            }

            val repo = PushSdkInjector.injectStatusRepository()
            val platformConfig = PushSdkInjector.injectRegistrationRepository().getRegistrationConfig()

            // Without a registration config the report is still sent, with a blank appId and ssoId
            // "0".
            repo.sendPushNotificationStatus(
                messageIds,
                status,
                platformConfig?.appId ?: "",
                (platformConfig?.ssoId ?: 0L).toString(),
                fcmToken,
            )
            logD("doWork", "Push notification status sent successfully.")
            return Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other failure, including token or config lookup, ends in a retry, with no
            // attempt limit in this code.
            logE("doWork", "Error sending statuses, scheduling retry.", e)
            return Result.retry()
        }
    }
}
