/*
 * Runs the repository's SSO revoke call as a cold flow that emits Loading, then Success with its
 * result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class RevokeOnSsoUseCase(private val repository: OAuthRepository) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            val result = repository.revokeOnSso()
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            // Error gets no argument, so collectors learn only that the call failed.
            emit(Resource2.Error())
        }
    }
}
