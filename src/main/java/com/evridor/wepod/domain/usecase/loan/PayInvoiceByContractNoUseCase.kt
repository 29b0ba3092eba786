/*
 * Pays the invoice for a contract number through the repository and exposes the outcome as a flow
 * of Loading followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.loan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.PayInvoiceByContractNoResponse
import kotlinx.coroutines.flow.flow
import repository.LoanRepository

class PayInvoiceByContractNoUseCase(
    private val repository: LoanRepository
) {
    operator fun invoke(contractNo: Long?) =
        flow<Resource<PayInvoiceByContractNoResponse>> {
            try {
                emit(Resource.Loading())
                // A null contract number is passed straight through to the repository.
                val response = repository.payInvoiceByContractNo(contractNo)
                emit(Resource.Success(response))
            } catch (e: Exception) {
                emit(Resource.Error())
            }
        }
}
