/*
 * Requests a loan pre-settlement payment for an invoice number and reports it through a cold flow:
 * Loading, then the repository response as Success, or Error when any exception is thrown.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.PoshtvanehRepaymentResponseModel
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class PayLoanPreSettlementUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(invoiceNo: Long?) =
        flow<Resource<PoshtvanehRepaymentResponseModel>> {
            try {
                emit(Resource.Loading())
                // A null invoice number reaches the repository as is.
                val payLoanPreSettlementResponse = repository.payLoanPreSettlement(invoiceNo)
                emit(Resource.Success(payLoanPreSettlementResponse))
            } catch (e: Exception) {
                emit(Resource.Error())
            }
        }
}
