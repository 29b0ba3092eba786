/*
 * Wraps the repository's financial-status call in a flow that emits Loading, then Success with the
 * response, or Error when any exception is thrown.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class GetUserFinancialStatusUseCase(private val repository: OAuthRepository) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getUserFinancialStatus()
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
