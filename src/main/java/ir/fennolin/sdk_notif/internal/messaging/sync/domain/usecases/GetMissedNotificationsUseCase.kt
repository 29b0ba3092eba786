/*
 * Fetches the notifications the server holds for this client and turns the network-layer result
 * into a use-case result. The stored client id is read first and passed to the sync repository. A
 * success is passed on, and an error keeps its exception and message unchanged so callers can
 * report the cause.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.domain.usecases

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.repositories.SyncRepository
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository

class GetMissedNotificationsUseCase(
    private val repository: SyncRepository,
    private val registrationRepository: RegistrationRepository
) {
    suspend operator fun invoke(): UseCaseResult<List<PushNotificationModel>> {
        logD(this, "invoke", "Fetching missed notifications")

        val clientId = registrationRepository.getClientId()
        val result = repository.getMissedNotifications(clientId)

        return when (result) {
            is ApiResult.Success -> {
                logD(this, "invoke", "Missed notifications fetched successfully, count: ${result.data?.size}")
                // A null data list becomes an empty list, so callers can iterate without a null
                // check. The log line above may still print null as the count.
                UseCaseResult.Success(result.data ?: emptyList())
            }

            is ApiResult.Error -> {
                logE(this, "invoke", "Failed to fetch missed notifications: ${result.message}", result.exception)
                UseCaseResult.Error(
                    exception = result.exception,
                    message = result.message
                )
            }
        }
    }
}
