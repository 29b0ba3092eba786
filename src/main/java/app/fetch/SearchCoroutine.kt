/*
 * Emits Loading, then the repository's search result for the three filters as Success, or Failed
 * on any Exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response<Any?>>.runSearch(owner: SearchHelper, firstFilter: String, secondFilter: String, thirdFilter: String) {
    try {
        emit(Response.Loading())
        // The filters are passed in the same order.
        val result = owner.repository.search(firstFilter, secondFilter, thirdFilter)
        emit(Response.Success(result))
    } catch(exception: Exception) {
        emit(Response.Failed())
    }
}
