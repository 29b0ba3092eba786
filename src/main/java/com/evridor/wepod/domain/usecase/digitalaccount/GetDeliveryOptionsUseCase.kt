/*
 * Fetches delivery options for an id and streams the outcome as Loading, followed by Success or
 * Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DeliveryOptionsRepository

class GetDeliveryOptionsUseCase(private val repository: DeliveryOptionsRepository) {

    /**
     * Nothing runs until the flow is collected, and each new collector repeats the repository
     * call.
     */
    fun fetchDeliveryOptions(id: Long): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val digitalDepositStatusResponse = repository.getDeliveryOptions(id)
            emit(Resource2.Success(digitalDepositStatusResponse))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
