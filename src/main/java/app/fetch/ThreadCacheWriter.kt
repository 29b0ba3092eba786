/*
 * Exposes thread caching as a cold flow, so each collection inserts the row again and emits a
 * marker, or null on failure.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ThreadCacheWriter @Inject constructor(
    private val cache: LocalChatStore,
    private val serializer: Gson
) {

    fun save(thread: Thread?): Flow<Any?> {
        return flow { saveThread(thread, cache, serializer) }
    }
}
