/*
 * Checks a username through OAuthRepository inside a cold flow: each collection emits Loading,
 * calls validateUsername, then emits Success with its response.
 */
package com.evridor.wepod.domain.usecase.profile

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ValidateUserNameResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateUsernameUseCase(private val repository: OAuthRepository) {

    operator fun invoke(username: String?): Flow<Resource2<ValidateUserNameResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.validateUsername(username)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // Any exception becomes a bare Error, so collectors never see the cause.
            emit(Resource2.Error())
        }
    }
}
