/*
 * Returns a cold flow that fetches threads by query and ids and emits nothing further when the
 * request fails.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ThreadRepository2 @Inject constructor(
    private val api: ChatMessageService
) {

    fun fetch(query: String, ids: List<Long>): Flow<Response<*>> {
        return flow { getThreads(api, query, ids) }
    }
}
