/*
 * Runs an InvoiceService thread sync after a wait and reports it as a flow of Response states:
 * Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThreadSyncer @Inject constructor(
    private val invoiceService: InvoiceService
) {
    fun syncThread(
        delayMillis: Long,
        threads: String,
        logOp: String,
        typeListString: String
    ): Flow<Response<Unit>> = flow {
        try {
            emit(Response.Loading())
            // Loading is emitted before the wait, so with delayMillis 500 the sync starts about
            // 500 ms after collectors see Loading, and zero or negative values skip the wait.
            delay(delayMillis)
            val result = invoiceService.syncThread(threads, logOp, typeListString)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
