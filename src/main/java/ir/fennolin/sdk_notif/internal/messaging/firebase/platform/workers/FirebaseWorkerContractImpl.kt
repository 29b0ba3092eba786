/*
 * Schedules and cancels a deferred WorkManager job that validates the Firebase setup and sends the
 * FCM token. The schedule method puts the forceRefresh flag into the input data that
 * ValidateFirebaseAndSendFcmTokenWorker reads. It then enqueues the request under one fixed
 * unique-work name. The cancel methods use that same name, so scheduling and cancelling must keep
 * sharing the constant.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.platform.workers

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.workers.defaultConstraints
import ir.fennolin.sdk_notif.internal.core.platform.workers.enqueueOneTimeWork
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.contracts.FirebaseWorkerContract

import java.util.concurrent.TimeUnit

class FirebaseWorkerContractImpl(context: Context) : FirebaseWorkerContract {

    private val workManager = WorkManager.getInstance(context)

    companion object {
        private const val FIREBASE_VALIDATING_AND_FCM_TOKEN_SENT_WORK_NAME =
            "firebase_validating_and_fcm_token_sent_worker"
        // Minutes to wait before the first run, passed to setInitialDelay below.
        private const val FIREBASE_VALIDATING_AND_FCM_TOKEN_SENT_INITIAL_DELAY = 30L
    }

    override fun scheduleFirebaseValidationAndSendFcmTokenWork(forceRefresh: Boolean) {
        logD("scheduleFirebaseValidationAndSendFcmTokenWork", "Scheduling firebase validation worker. forceRefresh: $forceRefresh")
        val inputData = workDataOf(
            ValidateFirebaseAndSendFcmTokenWorker.KEY_FORCE_FCM_TOKEN_REFRESH to forceRefresh
        )

        // The work first runs after a 30 minute delay. Each retry result adds linear backoff, so
        // later waits are about 60, 120, then 180 minutes.
        val workRequest = OneTimeWorkRequest.Builder(ValidateFirebaseAndSendFcmTokenWorker::class.java)
            .setConstraints(defaultConstraints)
            .setInputData(inputData)
            .setInitialDelay(FIREBASE_VALIDATING_AND_FCM_TOKEN_SENT_INITIAL_DELAY, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.MINUTES)
            .build()

        workManager.enqueueOneTimeWork(
            FIREBASE_VALIDATING_AND_FCM_TOKEN_SENT_WORK_NAME,
            workRequest
        )
    }

    override fun cancelFirebaseValidationAndSendFcmTokenWork() {
        logD("cancelFirebaseValidationAndSendFcmTokenWork", "Cancelling firebase validation worker.")
        workManager.cancelUniqueWork(FIREBASE_VALIDATING_AND_FCM_TOKEN_SENT_WORK_NAME)
    }

    override fun cancelAllWork() {
        // The validation job is the only work this class schedules, so cancelling everything here
        // means cancelling that one unique name.
        cancelFirebaseValidationAndSendFcmTokenWork()
    }

}
