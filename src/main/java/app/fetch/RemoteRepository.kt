/*
 * Fetches one page of results matching the query as a cold flow that emits Loading and then
 * Success with that page, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class RemoteRepository @Inject constructor(
    private val source: InvoiceService
) {
    fun fetch(query: String, page: Int) = flow {
        emit(Response.Loading())
        try {
            val result = source.fetchPage(query.toString(), page)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
