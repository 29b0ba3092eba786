/*
 * Fetches the user's two-factor status from the repository as a flow: loading first, then the
 * response or an error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.TwoFactorResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TwoFactorStatusUseCase(private val repository: OAuthRepository) {

    /**
     * Takes no arguments, so which user is asked about is left to the repository.
     */
    fun getTwoFactorStatus(): Flow<Resource<TwoFactorResponse?>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.twoFactorUserStatus()
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
