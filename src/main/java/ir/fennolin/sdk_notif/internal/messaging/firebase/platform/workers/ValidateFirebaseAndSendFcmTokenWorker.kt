/*
 * Runs the Firebase validation and FCM token send in the background and turns the use case outcome
 * into a WorkManager result. The force-refresh flag comes from inputData under
 * KEY_FORCE_FCM_TOKEN_REFRESH, which the scheduler writes. Each run fetches a fresh use case from
 * PushSdkInjector. Success ends the work, and an IllegalFirebaseStateException error stops it for
 * good. Any other error or thrown exception asks for a retry until the attempt count passes its
 * limit.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.platform.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.exceptions.IllegalFirebaseStateException

import java.util.concurrent.CancellationException

class ValidateFirebaseAndSendFcmTokenWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    companion object {
        /**
         * The scheduler and this worker both use this constant, so they write and read the same
         * input-data key.
         */
        const val KEY_FORCE_FCM_TOKEN_REFRESH = "key_force_fcm_token_refresh"
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // If the key is missing this defaults to false, so a request built without input data
        // passes false to the use case.
        val forceFcmTokenRefresh =
            inputData.getBoolean(KEY_FORCE_FCM_TOKEN_REFRESH, false)
        logD(
            "doWork",
            "Starting worker. Attempt: $runAttemptCount, forceRefresh: $forceFcmTokenRefresh"
        )

        // Give up after 10 attempts
        if (runAttemptCount > 10) {
            logE("doWork", "Max retry limit reached ($runAttemptCount). Marking worker as failed.")
            return ListenableWorker.Result.failure()
        }

        return try {
            when (val result = validateFirebaseAndSendFcmToken(forceFcmTokenRefresh)) {
                is UseCaseResult.Success -> {
                    logD("doWork", "Validation and token send succeeded.")
                    ListenableWorker.Result.success()
                }
                else -> {
                    // Only an Error that carries IllegalFirebaseStateException is treated as
                    // permanent. Any other non-Success result, including an Error with a different
                    // exception, falls through to retry.
                    if (result is UseCaseResult.Error && result.exception is IllegalFirebaseStateException) {
                        logE("doWork", "Permanent failure encountered: ${result.exception.message}. Stopping worker.")
                        return ListenableWorker.Result.failure()
                    }
                    logD("doWork", "Transient error encountered, retrying worker.")
                    ListenableWorker.Result.retry()
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the worker's coroutine is not swallowed
            // and reported as a retry.
            if (e is CancellationException) throw e
            logE("doWork", "Exception in worker: ${e.message}", e)
            // Unexpected errors are retried until the attempt limit is reached
            ListenableWorker.Result.retry()
        }
    }

    /**
     * Gets the use case from the injector on every call instead of keeping it in a field.
     */
    private suspend fun validateFirebaseAndSendFcmToken(forceFcmTokenRefresh: Boolean) =
        PushSdkInjector.injectValidateFirebaseAndSendFcmTokenUseCase().invoke(forceFcmTokenRefresh)

}
