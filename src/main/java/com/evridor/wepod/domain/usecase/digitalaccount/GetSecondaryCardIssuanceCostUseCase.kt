/*
 * Turns the repository's secondary card issuance cost lookup into a cold flow that emits Loading,
 * then one Success or Error. The call runs again on each collection.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class GetSecondaryCardIssuanceCostUseCase @Inject constructor(
    private val repository: DigitalAccountRepository
) {
    operator fun invoke(): Flow<Resource<RequestSecondaryCardCostResponse?>> =
        flow {
            emit(Resource.Loading())
            try {
                val response = repository.getSecondaryCardIssuanceCost()
                emit(Resource.Success(response))
            } catch (e: Exception) {
                // Any exception ends the flow with an Error that keeps no message or cause from
                // it.
                emit(Resource.Error())
            }
        }
}
