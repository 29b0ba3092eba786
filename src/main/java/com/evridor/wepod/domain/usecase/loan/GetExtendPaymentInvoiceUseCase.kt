/*
 * Exposes the repository's extend-payment invoice request as a cold flow. Each collection emits
 * Loading, calls the repository, and then emits Success, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ExtendPaymentInvoiceResponse
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class GetExtendPaymentInvoiceUseCase(private val repository: LoanRepository) {
    /**
     * extendDurationId may be null and is forwarded to the repository unchanged.
     */
    fun fetchExtendPaymentInvoice(loanId: Long, extendDurationId: Long?) = flow {
        try {
            emit(Resource2.Loading())
            val model = repository.getExtendPaymentInvoice(loanId, extendDurationId)
            emit(Resource2.Success(model))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
