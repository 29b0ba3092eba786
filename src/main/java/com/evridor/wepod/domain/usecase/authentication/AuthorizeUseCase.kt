/*
 * Runs the authorize request as a flow of loading, then success or error, passing type and mobile
 * number to the repository unchanged.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.SignUpResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthorizeUseCase(
    private val repository: OAuthRepository
) {

    fun authorize(type: Int, mobileNumber: String): Flow<Resource<SignUpResponse>> = flow {
        try {
            emit(Resource.Loading())
            // Success is emitted only if authorize returns without throwing.
            emit(Resource.Success(repository.authorize(type, mobileNumber)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
