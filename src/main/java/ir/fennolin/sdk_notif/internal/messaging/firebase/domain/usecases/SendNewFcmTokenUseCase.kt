package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases

import ir.fennolin.sdk_notif.api.PushSdk
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.exceptions.IllegalFirebaseStateException
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SendNewFcmTokenUseCase(
    private val repository: FirebaseRepository,
    private val registrationRepository: RegistrationRepository
) {

    companion object {
        /**
         * Shared by every instance through the companion object, so token sends are serialized
         * across the whole process. Without it, two calls could both miss the last-sent check and
         * send the same token.
         */
        private val sendMutex = Mutex()
    }

    suspend operator fun invoke(fcmToken: String): UseCaseResult<Unit> {
        return sendMutex.withLock {

            logD(this, "invoke", "Sending new FCM token to server")

            if (!sdkIsRunning()) {
                logE(this, "invoke", "SDK is not running, token send aborted")
                return@withLock UseCaseResult.Error(
                    IllegalFirebaseStateException("SDK is not running."),
                    "SDK is not running."
                )
            }

            val lastSent = repository.getLastSentFcmToken()

            // A blank token is never skipped as a duplicate and always goes to the server.
            if (fcmToken.isNotBlank() && fcmToken == lastSent) {
                logD(this, "invoke", "FCM token is already sent to server, skipping redundant request")
                return@withLock UseCaseResult.Success(Unit)
            }

            val clientId = registrationRepository.getClientId()

            when (val result = repository.sendNewFcmToken(fcmToken, clientId)) {

                is ApiResult.Success -> {
                    // Stored only after the server accepts it. After a failed send the token still
                    // differs from the last sent one, so the next call retries it.
                    repository.saveLastSentFcmToken(fcmToken)
                    logD(this, "invoke", "FCM token sent successfully")
                    UseCaseResult.Success(Unit)
                }

                is ApiResult.Error -> {
                    logE(
                        this,
                        "invoke",
                        "Failed to send FCM token: ${result.message}",
                        result.exception
                    )
                    UseCaseResult.Error(result.exception, result.message)
                }
            }
        }
    }

    /**
     * Running means PushSdk holds an instance.
     */
    private fun sdkIsRunning(): Boolean = PushSdk.instance != null
}
