/*
 * Fetches one page of cached threads for a contact as a Flow that emits Loading, then Success, or
 * Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MessageRetryFetcher @Inject constructor(
    private val service: ThreadService
) {
    fun retryFetch(
        contactId: String,
        offset: Long,
        count: Long,
        index: Long
    ): Flow<Response<List<ChatThreadCache>>> = flow {
        try {
            emit(Response.Loading())
            // Only index 0 waits 500 ms before the request; any other index calls the service at
            // once.
            if (index == 0L) {
                delay(500)
            }
            val fetchThread = service.fetchPage(contactId, offset, count, index)
            emit(Response.Success(fetchThread))

        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
