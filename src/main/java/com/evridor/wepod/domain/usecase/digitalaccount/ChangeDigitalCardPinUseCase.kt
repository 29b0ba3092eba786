/*
 * Changes the digital card PIN through the repository, emitting Loading and then Success with the
 * response. Any exception becomes a bare Error, so callers receive no detail about the failure.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class ChangeDigitalCardPinUseCase(
    private val repository: DigitalAccountRepository
) {
    operator fun invoke(oldPin: String, newPin: String) = flow {
        try {
            emit(Resource.Loading())
            val response = repository.changePin(oldPin, newPin)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
