/*
 * Reports one load of a thread's data to the caller's flow collector as Loading, then either
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class CachedDataRepository(private val dataSource:InvoiceService) {
    suspend fun FlowCollector<Response<Any>>.loadData(threadId: Long) {
        try {
            emit(Response.Loading())
            val data = dataSource.load(threadId)
            emit(Response.Success(data))
        } catch (e: Exception) {
            // Failed carries no cause.
            emit(Response.Failed())
        }
    }

}
