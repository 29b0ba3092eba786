/*
 * Turns one paged fetch of pay bills into a flow: Loading first, then Success carrying the
 * repository's list, or a bare Error with no exception details when the call throws.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import repository.TransactionReportRepository
import kotlinx.coroutines.flow.flow

class GetPayBillsUseCase(private val repository: TransactionReportRepository ) {

    /**
     * The flow is cold, so each collection repeats the fetch; the arguments are passed through
     * without checks.
     */
    fun getPayBills(page: Int, pageSize: Int, filter: DigitalTransactionFilterViewModel.Filters) = flow {
        try {
            emit(Resource2.Loading())
            val list =
                repository.getPayBills(page, pageSize, filter)
            emit(Resource2.Success(list))
        } catch (e: Exception) {
            // Emit error state on failure
            emit(Resource2.Error())
        }
    }
}
