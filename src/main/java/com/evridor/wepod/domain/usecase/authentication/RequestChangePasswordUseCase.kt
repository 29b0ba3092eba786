/*
 * Sends a password change request through the repository as a cold flow. It emits Loading, then
 * Success with the authorization response, or Error for any exception.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RequestChangePasswordUseCase @Inject constructor(private val repository: OAuthRepository) {

    fun requestChangePassword(
        changeType: Int, recoverValue: String?, isNew: Boolean?
    ): Flow<Resource<AuthorizationResponse>> =
        flow {
            try {
                emit(Resource.Loading<AuthorizationResponse>())
                // recoverValue and isNew may be null and are passed on unchanged as value and
                // isNew.
                val response =
                    repository.requestChangePassword(changeType = changeType, value = recoverValue, isNew = isNew)
                emit(Resource.Success(response))
            } catch (e: Exception) {
                emit(Resource.Error())
            }
        }
}
