/*
 * Exposes one page of cyber gift card invoices as a cold flow of Loading, then Success or Failed.
 * The page is chosen by page index, page size and the digital transaction filters.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PagedReportSource @Inject constructor(private val repository: BillDataSource) {

    fun fetch(
        pageIndex: Int,
        pageSize: Int,
        filters: DigitalTransactionFilterViewModel.Filters,
    ): Flow<Response<ArrayList<GiftCardItem>>> = flow {
        try {
            emit(Response.Loading())
            // Page index and size reach the repository unchecked.
            val result = repository.getCyberGiftCardInvoices(pageIndex, pageSize, filters)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
