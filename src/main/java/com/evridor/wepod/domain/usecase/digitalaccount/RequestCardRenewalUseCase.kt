/*
 * Sends a card renewal request through the repository as a cold flow: it emits Loading, then
 * Success with the response, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class RequestCardRenewalUseCase(private val repository: DigitalAccountRepository) {

    operator fun invoke(requestCauses: String) = flow<Resource2<RequestRePrintCardResponse>> {

        try {
            emit(Resource2.Loading())

            // Runs only when the flow is collected, and again for each collector.
            val response = repository.requestCardRenewal(requestCauses)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
