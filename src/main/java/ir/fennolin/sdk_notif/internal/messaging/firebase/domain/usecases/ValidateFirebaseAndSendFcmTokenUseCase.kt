package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.exceptions.IllegalFirebaseStateException
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository

import java.util.concurrent.CancellationException

class ValidateFirebaseAndSendFcmTokenUseCase(
    private val repository: FirebaseRepository,
    private val registrationRepository: RegistrationRepository,
    private val sendNewFcmTokenUseCase: SendNewFcmTokenUseCase
) {
    suspend operator fun invoke(refresh: Boolean = false): UseCaseResult<Unit> {
        logD(this, "invoke", "Validating Firebase service is configured properly.")

        logD(this, "invoke", "Configuring firebase service.")
        // Exceptions thrown while reading config, starting Firebase or sending are turned into an
        // Error result.
        return try {
            val config = registrationRepository.getRegistrationConfig()
            // Without a config Firebase is never started and nothing is sent.
            if (config == null) {
                val exception = IllegalFirebaseStateException("Registration config must not be null before fetching fcmToken.")
                return UseCaseResult.Error(exception, "Registration config must not be null before fetching fcmToken.")
            }
            logD(this, "invoke", "Retrieving fcmToken.")
            val fcmToken = repository.startFirebaseService(config, refresh)

            // sending fcmToken to server
            logD(this, "invoke", "Sending fcmToken to server.")
            // This result is returned as is, so its own Error is not wrapped again.
            sendNewFcmTokenUseCase(fcmToken)
        } catch (e: Exception) {
            // Cancellation must propagate so the calling coroutine stops instead of receiving an
            // Error result.
            if (e is CancellationException) throw e
            logE(this, "invoke", "Failed to validate firebase service: ${e.message}", e)
            UseCaseResult.Error(e, e.message)
        }
    }
}
