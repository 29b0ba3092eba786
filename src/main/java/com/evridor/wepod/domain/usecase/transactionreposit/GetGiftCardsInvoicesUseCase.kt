/*
 * Wraps one paged fetch of gift card invoices in a flow that emits Loading, then Success with the
 * repository's result, or Error with no details when the fetch throws.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import repository.TransactionReportRepository
import kotlinx.coroutines.flow.flow

class GetGiftCardsInvoicesUseCase(private val repository: TransactionReportRepository ) {

    /**
     * Nothing is fetched until the flow is collected, and each new collector runs the repository
     * call again with the same page, pageSize and filter.
     */
    fun getGiftCardsInvoices(page: Int, pageSize: Int, filter: DigitalTransactionFilterViewModel.Filters) = flow {
        try {
            emit(Resource2.Loading())
            val mutableList = repository.getGiftCardsInvoices(page, pageSize, filter)
            emit(Resource2.Success(mutableList))
        } catch (e: Exception) {
            // Emit error state on failure
            emit(Resource2.Error())
        }
    }
}
