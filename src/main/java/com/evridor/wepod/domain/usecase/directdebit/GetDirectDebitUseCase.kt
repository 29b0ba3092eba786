/*
 * Turns the repository's direct-debit fetch into a flow that emits Loading, then Success with the
 * model or Error.
 */
package com.evridor.wepod.domain.usecase.directdebit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DirectDebitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DirectDebitRepository

class GetDirectDebitUseCase(private val repository: DirectDebitRepository) {
    operator fun invoke(): Flow<Resource2<DirectDebitModel>> = flow {
        try {
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.getDirectDebit()))
        } catch (e: Exception) {
            // No argument is passed, so the exception's details never reach the collector.
            emit(Resource2.Error())
        }
    }
}
