/*
 * Wraps the repository's order fetch in a cold flow that emits Loading, then Success with the
 * order, or Error when it throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import repository.DeliveryOptionsRepository
import kotlinx.coroutines.flow.flow

class GetOrderUseCase(private val repository: DeliveryOptionsRepository) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getOrder()
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // Error carries no exception or message, so collectors only learn that the fetch
            // failed.
            emit(Resource2.Error())
        }
    }
}
