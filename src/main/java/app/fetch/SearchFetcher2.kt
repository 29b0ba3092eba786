/*
 * Runs a single search query through RemoteApi, emitting Loading, then Success with the result, or
 * a bare Failed for any exception, with no distinction between error kinds.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

// Fetches search results
class SearchFetcher2 @Inject constructor(private val service: RemoteApi) {
    private suspend fun searchFetchFlow(result: FlowCollector<Response<Any>>, query: String) {
        try {
            result.emit(Response.Loading())
            val r = service.search(query)
            result.emit(Response.Success(r))
        } catch (_: Exception) {
            result.emit(Response.Failed())
        }
    }
}
