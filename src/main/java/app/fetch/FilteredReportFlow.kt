/*
 * Wraps one paged, filtered report request in a Loading, then Success or Failed sequence sent to a
 * collector the caller supplies, so the caller sees Loading first and then the result state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class FilteredReportFlow @Inject constructor(
    private val repository: BillReportService,
) {

    private suspend fun fetchFilteredReport(
        emitter: FlowCollector<Response<ArrayList<SimpleBillReviewModel>>>,
        limit: Int,
        offset: Int,
        accountNumber: Int,
        filters: DigitalTransactionFilterViewModel.Filters
    ) {
        // Any Exception from the repository becomes Failed without details, so the exception
        // itself does not reach the collector.
        try {
            emitter.emit(Response.Loading())
            val result = repository.processTransactionReports(
                limit, offset, accountNumber, filters
            )
            emitter.emit(Response.Success(result))
        } catch (ex: Exception) {
            emitter.emit(Response.Failed())
        }
    }
}
