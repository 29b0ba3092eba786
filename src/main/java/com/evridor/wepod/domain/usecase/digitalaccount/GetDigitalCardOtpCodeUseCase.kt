/*
 * Asks the repository for a one-time code tied to a card number and reports the outcome as
 * Loading, then Success holding the typed response, or Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DigitalCardOtpCodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class GetDigitalCardOtpCodeUseCase(
    private val repository: DigitalAccountRepository
) {

    fun requestOtpCode(cardNumber: String):
            Flow<Resource2<DigitalCardOtpCodeResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getDigitalCardOtpCode(cardNumber = cardNumber)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // Any exception thrown by the repository ends the flow with a bare Error; its cause is
            // not passed on.
            emit(Resource2.Error())

        }
    }
}
