/*
 * Wraps one repository Google login call for the given url in a cold flow that emits Loading, then
 * Success with the response or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GoogleLoginUseCase(private val repository: OAuthRepository) {
    operator fun invoke(
        url: String
    ): Flow<Resource2<AuthorizationResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.googleLogin(
                url = url
            )
            emit(Resource2.Success(response))
        } catch (e: Exception){
            // The exception is dropped, so collectors get an Error with no cause.
            emit(Resource2.Error())
        }

    }

}
