/*
 * Emits Loading, then one page of the bill report for the from and to range as Success, or Failed
 * if the service call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow

class TransactionRepository2 (private val service: BillReportService){

    fun fetchReport(from: String, to: String, page: Int, maxSize: Int) = flow {
        emit(Response.Loading())
        val res = try {
            service.registerBillReport(from, to, page, maxSize)
        } catch (e: Exception) {
            emit(Response.Failed())
            // Ends the flow so that no Success follows a Failed.
            return@flow
        }
        emit(Response.Success(res))
    }
}
