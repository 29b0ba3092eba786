/*
 * Sends a mobile number change request through the repository as a flow of loading, then the
 * response or an error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeMobileNumberUseCase(
    private val repository: OAuthRepository
) {

    /**
     * The number is passed through as given, and no format check happens here.
     */
    fun changeMobileNumber(mobileNumber: String): Flow<Resource<ChangeMobileNumberResponse>> = flow {
        try {
            emit(Resource.Loading())
            emit(Resource.Success(repository.changeMobileNumber(mobileNumber)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
