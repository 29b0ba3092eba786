package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow

class TransactionRepository2 (private val service: BillReportService){

    /**
     * Cold flow: each collection emits Loading, then either Success or Failed.
     */
    fun fetchReport(from: String, to: String, page: Int, maxSize: Int) = flow {
        try {
            emit(Response.Loading())
            val res = service.registerBillReport(from, to, page, maxSize)
            emit(Response.Success(res))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
