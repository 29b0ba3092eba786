/*
 * Saves a message into the local chat store as JSON, together with its conversation's unread count
 * and last-seen id, and reports the outcome through a one-value flow.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class MessageRepo @Inject constructor(
    private val chatSource: LocalChatStore,
    private val serializer: Gson
) {

    fun syncMessageFlow(threadId: Long?, message: MessageVO?) = flow {
        try {
            if (threadId != null && message != null) {
                chatSource.saveMessage(
                    threadId,
                    message.conversation?.unreadCount ?: 0,
                    message.conversation?.lastSeenMessageId ?: 0,
                    message.id,
                    serializer.toJson(message),
                    message.time
                )
            }
            // Emitted even when threadId or message is null and nothing was saved; only a thrown
            // save turns the value into null.
            emit(Any())
        } catch (exception: Exception) {
            emit(null)
        }
    }

}
