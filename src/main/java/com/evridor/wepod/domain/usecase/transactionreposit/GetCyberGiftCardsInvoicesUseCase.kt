/*
 * Fetches one page of cyber gift card invoices for the given filter inside a cold flow. Every new
 * collection repeats the request and emits Loading before Success with the possibly null list, or
 * Error.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.flow
import repository.TransactionReportRepository

class GetCyberGiftCardsInvoicesUseCase(private val repository: TransactionReportRepository) {

    operator fun invoke(
        page:Int,
        pageSize:Int,
        filter: DigitalTransactionFilterViewModel.Filters) = flow<Resource2<ArrayList<CyberGiftCardInvoiceResponse>?>> {

        emit(Resource2.Loading())
        try {
            val data= repository.getCyberGiftCardsInvoices(page,pageSize,filter)
            emit(Resource2.Success(data))
        }catch (e: Exception){
            // Any Exception from the repository ends the flow with this single Error value.
            emit(Resource2.Error())
        }

    }
}
