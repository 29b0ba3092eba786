/*
 * Requests a digital card through the repository and reports progress as a flow that emits
 * Loading, then either Success with the response or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class RequestDigitalCardUseCase(private val repository: DigitalAccountRepository) {

    operator fun invoke() = flow {

        try {
            emit(Resource2.Loading())

            val response = repository.requestDigitalCard()
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
