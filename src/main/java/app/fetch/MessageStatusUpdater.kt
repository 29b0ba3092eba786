/*
 * Returns a cold flow that, once collected, sets the delivered flag in both JSON copies of one
 * stored record, saves the record, posts the id pair on the default EventBus, then emits one
 * value.
 */
package app.fetch

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class MessageStatusUpdater @Inject constructor(private val messageRepo: LocalChatStore, private val gson: Gson) {

    fun updateMessageStatus(messageId: Long?, conversationId: Long?) = flow {
        try {
            if (messageId != null && conversationId != null) {
                try {
                    messageRepo.findById(messageId)?.let { dbModel ->
                        if (dbModel.lastMessageId == conversationId) {
                            // Both serialised copies get delivered = true, so they agree before
                            // the single update call.
                            val threadProfile = dbModel.parseThread(gson)
                            threadProfile.lastMessageVO?.delivered = true
                            dbModel.threadJson = gson.toJson(threadProfile)
                            val lastMessage = dbModel.parseLastMessage(gson)
                            lastMessage?.delivered = true
                            dbModel.lastMessageJson = gson.toJson(lastMessage)
                            messageRepo.update(dbModel)
                        }
                    }
                    EventBus.getDefault().post(NullableLongPair(messageId, conversationId))
                } catch (e: Exception) {

                }
            }
            // Any() is emitted even when an id is null or the inner block threw, since those
            // exceptions are swallowed; null comes only from an outer failure.
            emit(Any())

        } catch (e: Exception) {
            emit(null)
        }
    }
}
