/*
 * Replaces the last message text of a cached thread with a fixed string, re-serializes the last
 * message and the thread with Gson, and writes the row back. Emits a non-null marker when done and
 * null if any step throws.
 */
package app.fetch

import com.google.gson.Gson
import com.google.gson.JsonNull
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.markMessageDeleted(
    messageId: Long?,
    cache: LocalChatStore,
    serializer: Gson
) {
    try {
        // A null id, or an id with no cached row, skips the update but still emits the success
        // marker.
        messageId?.also {
            cache.findById(messageId)?.also { chatThreadCache ->
                val thread = chatThreadCache.parseThread(serializer)
                val lastMessage = chatThreadCache.parseLastMessage(serializer)
                lastMessage?.message = "پیام حذف شده"
                thread.lastMessage = lastMessage?.message
                thread.lastMessageVO = lastMessage
                // With no last message, a JSON null literal is stored instead of an object.
                chatThreadCache.lastMessageJson = if (lastMessage == null) {
                    serializer.toJson(JsonNull.INSTANCE)
                } else {
                    serializer.toJson(lastMessage, lastMessage::class.java)
                }
                chatThreadCache.threadJson = if (thread == null) {
                    serializer.toJson(JsonNull.INSTANCE)
                } else {
                    serializer.toJson(thread, thread::class.java)
                }
                cache.update(chatThreadCache)
            }
        }
        emit(Any())
    } catch (e: Exception) {
        emit(null)
    }
}
