/*
 * Exposes deletion marking as a cold flow, so the cache rewrite runs again each time the returned
 * flow is collected.
 */
package app.fetch

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MessageDeleteRepository @Inject constructor(
    private val cache: LocalChatStore,
    private val serializer: Gson
) {

    fun markDeleted(messageId: Long?): Flow<Any?> {
        return flow { markMessageDeleted(messageId, cache, serializer) }
    }
}
