/*
 * Cancels an assurance loan by id via the repository, as a cold flow emitting Loading, then
 * Success with the result.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class CancelAssuranceLoanUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(
        assuranceBgtId: Long
    ) = flow {
        try {
            emit(Resource.Loading())
            val data = repository.cancelAssuranceLoan(assuranceBgtId)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // Failures surface as an Error without the exception.
            emit(Resource.Error())
        }
    }
}
