/*
 * Requests an extension of one payment of a loan from the repository, reported as Loading, then
 * Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class ExtendPaymentUseCase(private val repository: LoanRepository) {
    /**
     * Each collection repeats the request.
     */
    operator fun invoke(loanId: Long, paymentId: Long) = flow {
        try {
            emit(Resource.Loading())
            emit(Resource.Success(repository.extendPayment(loanId, paymentId)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
