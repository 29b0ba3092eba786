/*
 * Sends an image file key with a national code and challenge token to the repository for
 * verification. The flow emits Loading, then either Success wrapping whatever the repository
 * returns or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyUserImageUseCase(
    private val repository: OAuthRepository
) {
    operator fun invoke(
        nationalCode: String?,
        imgFileKey: String?,
        challengeToken: String?
    ): Flow<Resource<Any>> =
        flow {
            try {
                emit(Resource.Loading())
                // All three arguments are nullable and are passed on unchecked, so this use case
                // never rejects a null value itself.
                val response = repository.verifyUserImage(
                    nationalCode,
                    imgFileKey,
                    challengeToken
                )
                emit(Resource.Success(response))
            } catch (e: Exception) {
                emit(Resource.Error())
            }
        }
}
