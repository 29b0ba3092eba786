/*
 * Wraps ending the session of one device in a flow that emits loading, then the repository's
 * result or an error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import repository.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TerminateSessionUseCase(private val repository: SessionRepository) {

    fun terminateSession(deviceId: String): Flow<Resource<Any?>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.terminateSession(deviceId)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // A thrown exception becomes a bare error state, and the exception itself is not
            // passed along.
            emit(Resource.Error())
        }
    }
}
