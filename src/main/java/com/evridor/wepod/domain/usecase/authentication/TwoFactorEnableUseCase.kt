/*
 * Runs the repository's two-factor enable call as a cold flow: Loading first, then Success
 * wrapping the result, or Error if it throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class TwoFactorEnableUseCase @Inject constructor(private val repository: OAuthRepository) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            // Nothing is emitted after Success, so collection ends once this call returns.
            val result = repository.enableTwoFactor()
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
