/*
 * Fetches one page of settlements as a flow of Loading and then Success or Failed. Fast results
 * are held back, so Success never arrives sooner than delayTime after the fetch began.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

class PagedReportLoader @Inject constructor(
    private val source: BillReportService
) {
    fun pagedReportFlow(
        pageIndex: Int,
        batchCount: Int,
        filters: DigitalTransactionFilterViewModel.Filters?,
        filter: String,
        visibleThreshold: Int,
        delayTime: Long
    ): Flow<Response<ArrayList<*>>> =
        flow {
            try {
                emit(Response.Loading())
                // The elapsed time is measured with the monotonic nanoTime, around the
                // getSettlements call only.
                val startFetching = System.nanoTime()
                val data =
                    source.getSettlements(pageIndex, batchCount, filters, filter, visibleThreshold)

                val timeToLoadDataInNs = System.nanoTime() - startFetching
                // Holds delayTime in nanoseconds: 500 ms becomes 500,000,000, the same unit as the
                // measured time. A 200 ms load falls under it and waits 500 ms more, 700 ms in
                // all.
                val timeToLoadDataInMs = TimeUnit.MILLISECONDS.toNanos(delayTime)

                // Loading that finished within the delay time is followed by the full delay
                if (timeToLoadDataInNs <= timeToLoadDataInMs)
                    delay(delayTime)

                // A load slower than delayTime reaches this emit at once, with no added wait.
                emit(Response.Success(data))
            } catch (ex: Exception) {
                emit(Response.Failed())
            }
        }

}
