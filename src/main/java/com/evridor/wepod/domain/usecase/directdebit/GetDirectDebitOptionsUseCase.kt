/*
 * Turns the repository's direct-debit options request into a cold flow that emits Loading, then
 * either Success with the response or Error.
 */
package com.evridor.wepod.domain.usecase.directdebit

import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DirectDebitRepository

class GetDirectDebitOptionsUseCase(private val repository: DirectDebitRepository) {
    /**
     * Nothing runs until the flow is collected, and each collection makes a new request for the
     * given osType.
     */
    operator fun invoke(osType: String): Flow<Resource2<DirectDebitOptionsResponse>> = flow {
        try {
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.getDirectDebitOptions(osType)))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
