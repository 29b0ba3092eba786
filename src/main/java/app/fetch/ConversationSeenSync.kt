package app.fetch

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ConversationSeenSync @Inject constructor(
    private val repository: LocalChatStore,
    private val serializer: Gson
) {

    fun syncSeen(
        conversationId: Long?,
        message: MessageVO?,
    ) = flow {
        try {

            if (conversationId != null && message != null) {

                // If no conversation is found, updateMessage still runs with a null unread count.
                val item = repository.findById(conversationId)
                // Falls back to 0 when the message has no conversation or lastSeenMessageId. It
                // fills the slot where the seen marker passes messageId.
                val unseenCount = message.conversation?.lastSeenMessageId ?: 0L
                repository.updateMessage(
                    conversationId,
                    item?.unreadCount,
                    unseenCount,
                    message.id,
                    serializer.toJson(message),
                    message.time
                )

            }
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }

    }

}
