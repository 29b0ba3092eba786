/*
 * Fetches one receipt by record, branch, reference and route key and exposes the call as a cold
 * Response flow with an untyped Success payload, so collectors must cast it; each collection calls
 * the service again.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ReceiptServiceHolder @Inject constructor(
    private val service: DepositApiService,
) {
    // Emits Loading, then Success with the result, or Failed if any step throws
    fun RCVDataFetchFlow(
        recordId: Long,
        branchId: String,
        referenceId: String,
        routeKey: String,
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = service.getReceipt(recordId, branchId, referenceId, routeKey)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
