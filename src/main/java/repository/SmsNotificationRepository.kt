package repository

import com.evridor.wepod.data.model.SmsNotificationResponse

/**
 * The repository SmsNotificationRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface SmsNotificationRepository {
    suspend fun setSmsNotificationStatus(value: Boolean): SmsNotificationResponse?
    suspend fun getSmsNotificationStatus(): SmsNotificationResponse?
}
