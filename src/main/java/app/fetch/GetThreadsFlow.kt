/*
 * Fetches threads for a query and id list, emitting a loading state and then the result as
 * success; any exception ends the flow without emitting an error state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<*>>.getThreads(
    api: ChatMessageService,
    query: String,
    ids: List<Long>?
) {
    try {
        // The two-second delay comes before the loading state, so collectors see no emission at
        // all during the wait.
        delay(2000)
        emit(Response.Loading<Any>())
        val data = api.getThreads(query, ids)
        emit(Response.Success(data))
    } catch (e: Exception) {
        // failures end the flow without emitting anything
    }
}
