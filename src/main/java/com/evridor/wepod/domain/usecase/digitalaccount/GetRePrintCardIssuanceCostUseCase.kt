/*
 * Fetches the cost of reprinting a card and wraps it in a cold flow that emits Loading, then
 * Success with the cost or Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource2
import repository.DigitalAccountRepository
import kotlinx.coroutines.flow.flow

class GetRePrintCardIssuanceCostUseCase @Inject constructor(private val repository: DigitalAccountRepository) {
    operator fun invoke()= flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getRePrintCardIssuanceCost()
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
