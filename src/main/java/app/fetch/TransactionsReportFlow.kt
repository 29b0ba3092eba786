/*
 * Fetches a page of the user's invoices using filters, a search query and the last item id, emits
 * Loading and then Success or Failed, and holds back fast results for a minimum time.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransactionsReportFlow @Inject constructor(
    private val repository: BillReportService,
) {

    private suspend fun fetchTransactions(
        emitter: FlowCollector<Response<ArrayList<SimpleBillReviewModel>>>,
        page: Int,
        numberOfRows: Int,
        filters: DigitalTransactionFilterViewModel.Filters,
        searchQuery: String,
        lastItemId: Int,
        minLoadingTime: Long
    ) {
        try {
            emitter.emit(Response.Loading())
            val startTime = System.nanoTime()
            val data = repository.getUsersInvoice(
                page, numberOfRows, filters, searchQuery, lastItemId
            )
            // nanoTime is a monotonic clock and minLoadingTime is in milliseconds, so the limit is
            // converted to nanoseconds before comparing.
            val elapsed = System.nanoTime() - startTime
            // A request that finished within minLoadingTime waits before the result is emitted
            if (elapsed <= TimeUnit.MILLISECONDS.toNanos(minLoadingTime)) {
                // The wait is the whole minLoadingTime, not the remainder: with 300 ms and a 100
                // ms call, Success arrives about 400 ms after the start.
                delay(minLoadingTime)
            }
            emitter.emit(Response.Success(data))
        } catch (ex: Exception) {
            emitter.emit(Response.Failed())
        }
    }
}
