/*
 * Wraps a repository read of the SMS notification status in a cold flow that reports its progress
 * as Resource2 states: Loading first, then either Success with the response or Error.
 */
package com.evridor.wepod.domain.usecase.setting

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.SmsNotificationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SmsNotificationRepository

class GetSmsNotificationStatusUseCase(private val repository: SmsNotificationRepository) {

    operator fun invoke(): Flow<Resource2<SmsNotificationResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val smsNotificationStatus = repository.getSmsNotificationStatus()
            emit(Resource2.Success(smsNotificationStatus))
        } catch (ex: Exception) {
            // Any exception from the repository call ends the flow with one Error, and the
            // collector never sees it thrown.
            emit(Resource2.Error())
        }
    }
}
