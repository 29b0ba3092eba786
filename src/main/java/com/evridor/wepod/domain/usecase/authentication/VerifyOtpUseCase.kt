/*
 * Verifies an OTP code for a mobile number and key through the repository and streams its
 * progress. The flow emits Loading first, then either Success wrapping the authorization response
 * or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyOtpUseCase(
    private val repository: OAuthRepository
) {
    operator fun invoke(
        mobileNumber: String,
        keyId: String,
        otpCode: String,
        idleTime: Int
    ): Flow<Resource<AuthorizationResponse>> =
        flow {
            try {
                emit(Resource.Loading())
                val response = repository.verifyOtp(mobileNumber, keyId, otpCode, idleTime)
                emit(Resource.Success(response))
            } catch (e: Exception) {
                // Loading has already been emitted at this point, so collectors see Loading
                // followed by Error, and no exception details are passed on.
                emit(Resource.Error())
            }
        }
}
