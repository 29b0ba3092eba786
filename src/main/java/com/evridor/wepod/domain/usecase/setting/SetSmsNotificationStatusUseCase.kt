/*
 * Sends the requested SMS notification setting to the repository and streams the outcome as
 * Resource2 states, so that a collector sees Loading before the repository answers.
 */
package com.evridor.wepod.domain.usecase.setting

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.SmsNotificationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SmsNotificationRepository

class SetSmsNotificationStatusUseCase(private val repository: SmsNotificationRepository) {

    /**
     * Nothing is sent until the flow is collected, and each new collection repeats the repository
     * call.
     */
    operator fun invoke(value: Boolean): Flow<Resource2<SmsNotificationResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val smsNotificationStatus = repository.setSmsNotificationStatus(value)
            emit(Resource2.Success(smsNotificationStatus))
        } catch (ex: Exception) {
            emit(Resource2.Error())
        }
    }
}
