/*
 * Handles an incoming FCM token callback, but only while the current provider is FIREBASE. It
 * first chooses the token to use, saves it locally, and then sends it to the server unless it
 * equals the last token sent. When the registration config is secondary, the callback token is
 * ignored and a token is fetched from the repository instead. If that fetch fails, the validation
 * worker is scheduled with retryTokenFetch set to true. If the send returns UseCaseResult.Error,
 * the same worker is scheduled with false, and any other result ends quietly.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.contracts.FirebaseWorkerContract
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import java.util.concurrent.CancellationException

internal class OnNewFcmTokenUseCase(
    private val repository: FirebaseRepository,
    private val registrationRepository: RegistrationRepository,
    private val providerRepository: ProviderRepository,
    private val sendFcmTokenUseCase: SendNewFcmTokenUseCase,
    private val workerContract: FirebaseWorkerContract
) {
    suspend operator fun invoke(fcmToken: String) {
        val _fcmToken = fcmToken
        val currentProvider = providerRepository.getProvider()

        logD(this, "invoke", "New FCM token callback received, current provider: $currentProvider")

        if (currentProvider != Provider.FIREBASE) {
            logD(this, "invoke", "Provider is not FIREBASE, ignoring fcmToken.")
            return
        }

        val registeredConfig = registrationRepository.getRegistrationConfig()
        // A null registration config counts as not secondary, so the callback token is used as
        // given.
        val tokenToSave = if (registeredConfig != null && registeredConfig.isSecondary) {
            logD(
                this,
                "invoke",
                "Secondary Firebase configured. Fetching token for secondary FirebaseApp."
            )
            try {
                repository.getFcmTokenFromFirebase(true)
            } catch (e: Exception) {
                // java.util.concurrent.CancellationException is what Kotlin coroutine cancellation
                // throws, so it is rethrown to keep cancellation working instead of being treated
                // as a fetch failure.
                if (e is CancellationException) throw e
                logE(
                    this,
                    "invoke",
                    "Failed to fetch secondary FCM token: ${e.message}. Scheduling validation worker to retry.",
                    e
                )
                workerContract.scheduleFirebaseValidationAndSendFcmTokenWork(true)
                return
            }
        } else {
            _fcmToken
        }

        // The token is saved before the duplicate check, so it is stored even when sending is
        // skipped.
        repository.saveFcmToken(tokenToSave)

        val lastSentFcmToken = repository.getLastSentFcmToken()
        // A blank token never counts as already sent, so it always goes on to the send step.
        if (tokenToSave.isNotBlank() && tokenToSave == lastSentFcmToken) {
            logD(this, "invoke", "FCM token is already sent to server, skipping token send")
            return
        }

        val result = sendFcmTokenUseCase(tokenToSave)
        if (result is UseCaseResult.Error) {
            logE(
                this,
                "invoke",
                "Failed to send FCM token to server, scheduling worker retry: ${result.exception.message}",
                result.exception
            )
            // Passes false because the token was obtained and only the send needs retrying.
            workerContract.scheduleFirebaseValidationAndSendFcmTokenWork(false)
        }
    }
}
