/*
 * Loads the contract list in a flow that emits Loading, waits delayValue milliseconds, then
 * requests a fixed window from the repository, ending in Success or a payload-free Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetContractsUseCase(private val repository: LoanRepository) {
    operator fun invoke(
        delayValue: Long
    ) = flow {
        try {
            emit(Resource2.Loading())
            // Collectors stay in the Loading state during this wait; zero or negative values do
            // not suspend.
            delay(delayValue)
            val response = repository.getContracts(
                LIMIT,
                OFFSET
            )
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
    companion object {
        private const val LIMIT = 50
        private const val OFFSET = 0
    }
}
