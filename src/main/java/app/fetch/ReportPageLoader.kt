/*
 * Emits Loading, then always waits waitMillis before requesting the account bill report. It then
 * emits Success with the untyped result, or Failed if the wait or the request throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportPageLoader @Inject constructor(
    private val source: BillReportService
) {
    fun reportPageFlow(waitMillis: Long, term: String, maxPages: Int): Flow<Response<Any?>> =
        flow {
            try {
                emit(Response.Loading())
                // Each collection waits before its own request.
                delay(waitMillis)

                val data = source.getAccountBillReportRequest(term, maxPages)
                emit(Response.Success(data))
            } catch (ex: Exception) {
                emit(Response.Failed())
            }
        }
}
