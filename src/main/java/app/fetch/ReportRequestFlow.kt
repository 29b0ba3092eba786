/*
 * Fetches one page of a single account's bill for a customer and reports progress through the
 * given collector as Loading, then Success with the result or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class ReportRequestFlow @Inject constructor(
    private val repository: BillReportService
) {

    private suspend fun fetchAccountBill(
        emitter: FlowCollector<Response<SimpleBillReviewModel>>,
        accountNumber: String,
        customerNumber: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        // Exceptions are turned into Failed with no detail, so their cause is not passed on to the
        // collector.
        try {
            emitter.emit(Response.Loading())
            val result = repository.processAccountBill(
                accountNumber,
                customerNumber,
                pageNumber,
                pageSize
            )
            emitter.emit(Response.Success(result))
        } catch (ex: Exception) {
            emitter.emit(Response.Failed())
        }
    }
}
