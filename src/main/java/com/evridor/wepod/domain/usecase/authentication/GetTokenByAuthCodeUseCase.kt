/*
 * Passes the auth code and key id to the repository's token call, emitting Loading first, then
 * Success with the response, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class GetTokenByAuthCodeUseCase(private val repository: OAuthRepository) {
    operator fun invoke(authCode: String, keyId: String) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getTokenByAuthCode(authCode, keyId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
