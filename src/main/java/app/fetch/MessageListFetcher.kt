/*
 * Loads one page of a thread's messages from ChatMessageService and hands it back as a flow.
 * fetchMessages wraps its arguments in a private ListRequest, whose flow makes a single
 * loadMessages call when collected and emits the returned list as its only value.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.MessageVO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MessageListFetcher @Inject constructor(
    private val chatMessageService: ChatMessageService
) {

    /**
     * Returns the list of messages of a thread as a flow.
     * Errors raised while loading are rethrown to the collector.
     */
    fun fetchMessages(
        offset: Int,
        count: Int,
        threadId: Long,
        firstTime: Long?,
        lastTime: Long?,
        messageType: Int?
    ): Flow<List<MessageVO>> = ListRequest(
        chatMessageService,
        offset,
        count,
        threadId,
        firstTime,
        lastTime,
        messageType
    ).messages.catch {
        throw it
    }

    private class ListRequest(
        private val chatService: ChatMessageService,
        private val offset: Int,
        private val count: Int,
        private val threadId: Long,
        private val firstTime: Long?,
        private val lastTime: Long?,
        private val messageType: Int?,
    ) {
        /**
         * As a cold flow it makes no request until collected, and each collector triggers its own
         * loadMessages call.
         */
        val messages: Flow<List<MessageVO>> = flow {
            // Offset and count are widened from Int to Long, the three nullable filters pass
            // through as given, and the chat type is fixed to the DEFAULT code.
            emit(
                chatService.loadMessages(
                    chatType = ChatTypeCode.DEFAULT.code,
                    threadId = threadId,
                    count = count.toLong(),
                    offset = offset.toLong(),
                    firstTime = firstTime,
                    lastTime = lastTime,
                    messageType = messageType,
                )
            )
        }

    }
}
