/*
 * Exposes the mobile number change fee inquiry as a cold flow: nothing runs until it is collected,
 * and then it emits Loading followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChangeMobileNumberFeeResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryChangeMobileNumberFeeUseCase(private val repository: OAuthRepository) {
    operator fun invoke(): Flow<Resource2<ChangeMobileNumberFeeResponse>> = flow {
        try {
            emit(Resource2.Loading())
            // Any exception from this call ends the flow with Error, never Success.
            val response = repository.inquiryChangeMobileNumberFee()
            emit(Resource2.Success(response))
        } catch (e: Exception){
            emit(Resource2.Error())
        }

    }
}
