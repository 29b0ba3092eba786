/*
 * Turns one page of filtered bill payments into a cold flow. Each collection emits Loading,
 * fetches the page from the bill data source, then emits Success with the list or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FilteredReportSource @Inject constructor(private val repository: BillDataSource) {

    fun fetch(
        pageIndex: Int,
        pageSize: Int,
        filters: DigitalTransactionFilterViewModel.Filters,
    ): Flow<Response<ArrayList<PayBillItem>>> = flow {
        try {
            emit(Response.Loading())
            val result = repository.getFilterPayBills(pageIndex, pageSize, filters)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // The caught exception is dropped, since Failed is built with no arguments.
            emit(Response.Failed())
        }
    }
}
