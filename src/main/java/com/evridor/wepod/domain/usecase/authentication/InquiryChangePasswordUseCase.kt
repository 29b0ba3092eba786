/*
 * Runs the change-password inquiry for a given requestType as a flow of Loading, then Success with
 * the response or Error on any thrown exception.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryChangePasswordUseCase(private val repository: OAuthRepository) {
    operator fun invoke(requestType: Int): Flow<Resource2<InquiryChangePasswordResponse>> = flow {
        try {
            emit(Resource2.Loading())
            // requestType is forwarded unchanged, and no range check happens here.
            val response = repository.inquiryChangePassword(requestType)
            emit(Resource2.Success(response))
        } catch (e: Exception){
            emit(Resource2.Error())
        }

    }
}
