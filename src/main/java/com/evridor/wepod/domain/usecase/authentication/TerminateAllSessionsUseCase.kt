/*
 * Runs the repository's terminate-all-sessions call as a cold flow that emits Loading, then
 * Success with the result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class TerminateAllSessionsUseCase(private val repository: OAuthRepository) {
    operator fun invoke(terminate: Boolean) = flow {
        try {
            emit(Resource2.Loading())
            // The caller's flag is passed through unchanged; what it selects is up to the
            // repository.
            val result = repository.terminateAllSessions(terminate = terminate)
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
