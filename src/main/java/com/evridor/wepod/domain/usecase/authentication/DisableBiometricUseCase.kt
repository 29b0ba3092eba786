/*
 * Asks the repository to disable biometric login. It emits Loading first, then Success wrapping
 * the repository's response, or Error if the call throws, after Loading was already emitted.
 */
package com.evridor.wepod.domain.usecase.authentication

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class DisableBiometricUseCase @Inject constructor(
    private val repository: OAuthRepository
) {

    operator fun invoke() = flow {
        try {

            emit(Resource.Loading())

            val response = repository.disableBiometric()

            emit(Resource.Success(response))

        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }

}
