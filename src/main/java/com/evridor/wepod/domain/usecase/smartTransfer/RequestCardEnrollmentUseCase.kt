/*
 * Turns the repository's card-enrollment request into a Flow of Resource2 states.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class RequestCardEnrollmentUseCase(private val repository: RemoveShaparakCardRepository) {

    operator fun invoke(): Flow<Resource2<ShaparakRequestEnrollmentResponse>> = flow {
        try {
            // Loading is emitted before the suspending call so a collector can show progress while
            // it waits; any Exception replaces the Success with an Error that carries no detail.
            emit(Resource2.Loading())
            val otp = repository.requestCardEnrollment()
            emit(Resource2.Success(otp))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
