/*
 * Requests a one-time code for a physical card number and reports progress as a cold flow of
 * Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import repository.DigitalAccountRepository
import kotlinx.coroutines.flow.flow

class GetPhysicalCardOtpCodeUseCase(private val repository: DigitalAccountRepository) {
    operator fun invoke(cardNumber: String) = flow {
        try {
            emit(Resource2.Loading())
            // The card number is passed through unchanged, and any exception here replaces Success
            // with Error.
            val response = repository.getPhysicalCardOtpCode(cardNumber)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
