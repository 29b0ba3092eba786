/*
 * Wraps one repository request for app reactivation in a cold Flow that emits Loading, then
 * Success with the response, or a bare Error if any Exception is thrown.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class RequestAppReactivationUseCase(private val repository: RemoveShaparakCardRepository) {

    operator fun invoke(): Flow<Resource2<ShaparakRequestEnrollmentResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val otp = repository.requestAppReactivation()
            emit(Resource2.Success(otp))
        } catch (e: Exception) {
            // The exception is dropped here, so collectors learn only that the call failed.
            emit(Resource2.Error())
        }
    }
}
