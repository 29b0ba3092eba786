package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.contracts

/**
 * Contract for scheduling and managing Firebase validation workers.
 */
internal interface FirebaseWorkerContract {
    /**
     * Schedules the work that validates Firebase and sends the FCM token.
     *
     * @param retryTokenFetch true when a token retrieval has failed and must be retried
     */
    fun scheduleFirebaseValidationAndSendFcmTokenWork(retryTokenFetch: Boolean = false)

    /**
     * Cancels only the validation-and-send work, unlike cancelAllWork, which cancels every
     * Firebase-related job.
     */
    fun cancelFirebaseValidationAndSendFcmTokenWork()

    /**
     * Cancels all currently scheduled Firebase-related work.
     */
    fun cancelAllWork()
}
