/*
 * Runs the repository's contract removal as a cold flow, so each collection repeats the call and
 * emits Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class RemoveUserFromContractsUseCase(
    private val repository: LoanRepository
) {

    fun removeUserFromContracts(id: Long) = flow<Resource2<Any?>> {
        try {
            emit(Resource2.Loading())
            emit(Resource2.Success(repository.removeUserFromContracts(id)))
        } catch (e: Exception) {
            // The exception is dropped here; the collector gets an Error built with no arguments.
            emit(Resource2.Error())
        }
    }
}
