/*
 * Resets the digital card PIN through the repository; the flow emits Loading, then Success with
 * the response, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class ResetDigitalCardPinUseCase(private val repository: DigitalAccountRepository) {

    operator fun invoke() = flow {

        try {
            emit(Resource2.Loading())

            // Nothing runs until the flow is collected.
            val response = repository.resetDigitalCardPin()
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
