/*
 * Applies for a contract through the repository as a cold flow that emits Loading, then Success
 * with the result or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class ApplyContractUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(
        assuranceBgtId: Long, contractId: Long, instalmentCount: Long
    ) = flow {
        try {
            emit(Resource.Loading())
            val data = repository.applyContract(assuranceBgtId, contractId, instalmentCount)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // Exceptions end the flow with a detail-free Error instead of propagating.
            emit(Resource.Error())
        }
    }
}
