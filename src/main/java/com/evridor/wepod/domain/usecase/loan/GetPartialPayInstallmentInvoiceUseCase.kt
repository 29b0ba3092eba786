/*
 * Fetches the partial-payment invoice for one loan installment as a flow of Loading, then Success
 * or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetPartialPayInstallmentInvoiceUseCase(private val repository: LoanRepository) {

    /**
     * Both ids are passed to the repository in this order, and the request repeats on every
     * collection because the flow is cold.
     */
    operator fun invoke(
        loanId: Long,
        installmentId: Long
    ): Flow<Resource2<PartialPaymentInvoiceResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val partialPayInstallmentInvoice =
                repository.getPartialPayInstallmentInvoice(loanId, installmentId)
            emit(Resource2.Success(partialPayInstallmentInvoice))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
