/*
 * Runs the repository's PIN change inside a cold flow, emitting Loading first and then either
 * Success with the repository's result or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class ChangePhysicalCardPinUseCase(private val repository: DigitalAccountRepository) {

    fun changePin(
        oldPin: String,
        newPin: String
    ): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val digitalDepositStatusResponse = repository.changePin(oldPin, newPin)
            emit(Resource2.Success(digitalDepositStatusResponse))
        } catch (e: Exception) {
            // The caught exception is dropped, so collectors get an Error carrying no cause.
            emit(Resource2.Error())
        }
    }
}
