package repository

import com.evridor.wepod.data.model.response.SmsNotificationResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the SmsNotificationRepository.
 */
interface SmsNotificationRepository {
    suspend fun setSmsNotificationStatus(value: Boolean): SmsNotificationResponse
    suspend fun getSmsNotificationStatus(): SmsNotificationResponse
}
