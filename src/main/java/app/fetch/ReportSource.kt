/*
 * Wraps one page of gift card invoices, fetched with the digital transaction filters, in a cold
 * flow that emits Loading, then Success or Failed. Every collection repeats the request.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ReportSource @Inject constructor(private val repository: BillDataSource) {

    fun fetch(
        pageIndex: Int,
        pageSize: Int,
        filters: DigitalTransactionFilterViewModel.Filters,
    ): Flow<Response<ArrayList<GiftCardItem>>> = flow {
        try {
            emit(Response.Loading())
            val result = repository.getGiftCardInvoices(pageIndex, pageSize, filters)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // Any exception from the fetch ends the flow after this single Failed.
            emit(Response.Failed())
        }
    }
}
