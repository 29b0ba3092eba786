/*
 * Requests a secondary card by passing the reason string unchanged to the repository, and emits
 * Loading, then Success with its response or Error on an exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class RequestSecondaryCardUseCase(private val repository: DigitalAccountRepository) {

    operator fun invoke(reason: String) = flow {

        try {
            emit(Resource2.Loading())

            val response = repository.requestSecondaryCard(reason)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
