/*
 * Builds a cache row from a thread and inserts it. The row holds the id, time, pin flag, unread
 * count, last-seen id and last message id, plus the Gson JSON of the last message and of the
 * thread. A null thread inserts nothing but still counts as success. Emits a non-null marker after
 * success, or null alone if an exception is thrown.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.JsonNull
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.saveThread(
    thread: Thread?,
    cache: LocalChatStore,
    serializer: Gson
) {
    try {
        thread?.also {
            val unreadCount = thread.unreadCount
            val cachedThread = ChatThreadCache(
                thread.id,
                thread.time,
                thread.isPin,
                null,
                unreadCount,
                thread.lastSeenMessageId,
                if (thread.lastMessageVO != null) thread.lastMessageVO?.id ?: 0 else 0,
                if (thread.lastMessageVO != null) {
                    // If lastMessageVO is null, the stored JSON is an empty string, not a JSON null
                    // literal.
                    val lastMessageVO = thread.lastMessageVO
                    if (lastMessageVO == null) {
                        serializer.toJson(JsonNull.INSTANCE)
                    } else {
                        serializer.toJson(lastMessageVO, lastMessageVO::class.java)
                    }
                } else {
                    ""
                },
                thread.let {
                    if (it == null) {
                        serializer.toJson(JsonNull.INSTANCE)
                    } else {
                        serializer.toJson(it, it::class.java)
                    }
                }
            )
            cache.insert(cachedThread)
        }
    } catch (e: Exception) {
        emit(null)
        // Returning here stops the success marker from also being emitted after the null failure
        // signal.
        return
    }
    emit(Any())
}
