/*
 * Turns the repository's last-order tracking-id lookup into a cold flow that emits Loading, then
 * Success with the id, or Error if anything throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import repository.DeliveryOptionsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class GetLastOrderTrackingIdUseCase(
    private val repository: DeliveryOptionsRepository,
) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            // Holds the Loading state for half a second before the repository call on every
            // collection.
            delay(500)
            val response = repository.getLastOrderTrackingId()
            emit(Resource2.Success(data = response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
