/*
 * Runs a paged, filtered search against the deposit service and streams its state: Loading first,
 * then Success with the result list or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchFetcher @Inject constructor(private val service: DepositApiService) {

    fun search(
        query: String,
        category: String,
        sortKey: String,
        minValue: Long,
        maxValue: Long,
        pageSize: Int,
        pageNo: Int
    ): Flow<Response<List<TransferCardNumberDM>>> = flow {
        try {
            emit(Response.Loading())
            // Non-positive bounds are sent as absent
            val minV = if (minValue > 0L) minValue else null
            // Example: minValue 0 and maxValue 500 reach the service as null and 500.
            val maxV = if (maxValue > 0L) maxValue else null
            val value = service.search(query, category, sortKey, minV, maxV, pageSize, pageNo)
            emit(Response.Success(value))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
