package repository

import android.content.Context
import app.fetch.ChatHelper
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.response.ReactionCountResponse
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import com.fennolin.podchat.mainmodel.History
import com.fennolin.podchat.mainmodel.ResultDeleteMessage
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage
import com.fennolin.podchat.model.ResultParticipant
import com.fennolin.podchat.requestobject.RequestMessage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The chat use cases' repositories over the chat SDK's client (ChatModule's Chat). Each request is sent under the
 * caller's type code; a request with an answer waits for it (the answer, or the error, of its unique id) on a
 * one-shot chat listener, at most [TIMEOUT] ms.
 */
class ChatRepositoryImpl(private val chat: Chat) : ChatRepository, ChatRepository2 {

    /** One request's answer: the listener's callback hands it to [done], an error to [failed]. */
    private inner class Pending<T>(private val cont: CancellableContinuation<T>) {
        var id: String? = null
        lateinit var listener: ChatListener

        @Synchronized
        fun done(response: ChatResponse<out T>?) {
            if (response == null || response.uniqueId != id) return
            chat.removeListener(listener)
            cont.resume(response.result)
        }

        @Synchronized
        fun failed(error: ErrorOutPut?) {
            if (error?.uniqueId != id) return
            chat.removeListener(listener)
            cont.resumeWithException(Exception(error?.errorMessage))
        }
    }

    /** Sends the request [send] makes and waits for the answer the listener [listen] makes catches. */
    private suspend fun <T> ask(typeCode: String, send: () -> String, listen: (Pending<T>) -> ChatListener): T =
        withTimeout(TIMEOUT) {
            suspendCancellableCoroutine { cont ->
                val pending = Pending(cont)
                pending.listener = listen(pending)
                chat.addListener(pending.listener)
                synchronized(pending) {
                    ChatHelper.switchTypeCodeIfRequired(chat, typeCode)
                    pending.id = send()
                    ChatHelper.switchToDefaultTypeCodeIfRequired(chat)
                }
                cont.invokeOnCancellation { chat.removeListener(pending.listener) }
            }
        }

    /** A listener that hands on errors; the request's own answer is caught by the callback the caller overrides. */
    private abstract class Answer<T>(val pending: Pending<T>) : ChatListener {
        override fun onError(content: String?, error: ErrorOutPut?) = pending.failed(error)
    }

    private suspend fun sent(typeCode: String, send: () -> String): Long =
        ask<ResultMessage>(typeCode, send) {
            object : Answer<ResultMessage>(it) {
                override fun onSent(content: String?, response: ChatResponse<ResultMessage>?) = pending.done(response)
            }
        }.messageId

    private suspend fun history(typeCode: String, threadId: Long, request: History) =
        ask<ResultHistory>(typeCode, { chat.getHistory(threadId, request) }) {
            object : Answer<ResultHistory>(it) {
                override fun onGetHistory(content: String?, response: ChatResponse<ResultHistory>?) = pending.done(response)
            }
        }.history

    // --- ChatRepository ---

    /** The thread's messages whose text holds [uniqueId] (the search's query). */
    override suspend fun getMessages(typeCode: String, threadId: Long, count: Long, offset: Long, uniqueId: String) =
        history(typeCode, threadId, History().apply { this.count = count; this.offset = offset; query = uniqueId })

    override suspend fun removeListener(listener: ChatListener) = chat.removeListener(listener)

    override suspend fun addListener(listener: ChatListener) = chat.addListener(listener)

    override fun disconnect() = chat.closeChat()

    /** Connects again (the last connect request's socket) with the user's new token. */
    override fun connect(context: Context?, token: String) {
        chat.setToken(token)
        chat.reconnectNow()
    }

    override fun pause() = chat.pauseChat()

    override suspend fun close() = chat.closeChat()

    override suspend fun removeReaction(typeCode: String, threadId: Long, messageId: Long): RemoveReactionResponse =
        ask(typeCode, { chat.removeReaction(threadId, messageId) }) {
            object : Answer<RemoveReactionResponse>(it) {
                override fun onReactionRemoved(response: ChatResponse<RemoveReactionResponse>?) = pending.done(response)
            }
        }

    override suspend fun reactionsList(typeCode: String, threadId: Long, messageId: Long): ReactionListResponse =
        reactions(typeCode, threadId, messageId, PAGE, 0)

    override suspend fun replaceReaction(typeCode: String, threadId: Long, messageId: Long, reactionId: Int): ReplaceReactionResponse =
        ask(typeCode, { chat.replaceReaction(threadId, messageId, reactionId) }) {
            object : Answer<ReplaceReactionResponse>(it) {
                override fun onReactionReplaced(response: ChatResponse<ReplaceReactionResponse>?) = pending.done(response)
            }
        }

    /** The messages forwarded to [threadId]; answers the last copy's id. */
    override suspend fun forwardMessages(typeCode: String, threadId: Long, messageIds: ArrayList<Long>) =
        sent(typeCode) { chat.forwardMessage(threadId, messageIds) }

    /** Who has seen the message. */
    override suspend fun getMessageSeen(typeCode: String, messageId: Long, count: Long, offset: Long) =
        ask<ResultParticipant>(typeCode, { chat.getMessageSeenList(messageId, count, offset) }) {
            object : Answer<ResultParticipant>(it) {
                override fun OnSeenMessageList(content: String?, response: ChatResponse<ResultParticipant>?) = pending.done(response)
            }
        }.participants

    // --- ChatRepository2 ---

    /** Edits the message [threadId] (the use case passes the message's id there); answers the edited message. */
    override suspend fun editMessages(typeCode: String, threadId: Long, content: String?): Any =
        ask<ResultNewMessage>(typeCode, { chat.editMessage(threadId, content) }) {
            object : Answer<ResultNewMessage>(it) {
                override fun onEditedMessage(content: String?, response: ChatResponse<ResultNewMessage>?) = pending.done(response)
            }
        }.messageVO

    override suspend fun replyMessage(threadId: Long, messageType: Int, messageContent: String?, systemMetadata: JSONObject?, messageId: Long, typeCode: String) =
        sent(typeCode) { chat.replyMessage(threadId, messageId, messageContent, messageType, systemMetadata?.toString()) }

    override suspend fun reactionList(typeCode: String, threadId: Long, messageId: Long, count: Long, offset: Long) =
        ArrayList(reactions(typeCode, threadId, messageId, count, offset).reactionVOList.orEmpty())

    private suspend fun reactions(typeCode: String, threadId: Long, messageId: Long, count: Long, offset: Long) =
        ask<ReactionListResponse>(typeCode, { chat.reactionList(threadId, messageId, count, offset) }) {
            object : Answer<ReactionListResponse>(it) {
                override fun onReactionListReceived(response: ChatResponse<ReactionListResponse>?) = pending.done(response)
            }
        }

    /** The sent message's id. */
    override suspend fun sendTextMessage(typeCode: String, threadId: Long, messageType: Int, content: String?, metadata: JSONObject?) =
        sent(typeCode) {
            chat.sendTextMessage(RequestMessage.Builder(content, threadId).messageType(messageType)
                .jsonMetaData(metadata?.toString()).build(), null)
        }

    /** The typing signal has no answer: the request's unique id. */
    override suspend fun startSignalMessage(typeCode: String, threadId: Long, messageType: Int): Any {
        ChatHelper.switchTypeCodeIfRequired(chat, typeCode)
        return chat.startSignalMessage(threadId, messageType).also { ChatHelper.switchToDefaultTypeCodeIfRequired(chat) }
    }

    /** One delete per message; answers their results. */
    override suspend fun deleteMessages(typeCode: String, messageIds: ArrayList<Long>, deleteForAll: Boolean) =
        messageIds.map { id ->
            ask<ResultDeleteMessage>(typeCode, { chat.deleteMessage(id, deleteForAll) }) {
                object : Answer<ResultDeleteMessage>(it) {
                    override fun onDeleteMessage(content: String?, response: ChatResponse<ResultDeleteMessage>?) = pending.done(response)
                }
            }
        }

    override suspend fun getThreadHistory(typeCode: String, count: Long, offset: Long, threadId: Long, fromTime: Long?, toTime: Long?, toTimeNanos: Int?) =
        history(typeCode, threadId, History().apply {
            this.count = count; this.offset = offset; this.fromTime = fromTime ?: 0; this.toTime = toTime ?: 0
            this.toTimeNanos = toTimeNanos?.toLong() ?: 0
        })

    /** Marks the thread seen up to the message: the callers pass the message's id and its sender's (SeenUseCase's slots). */
    override suspend fun seen(typeCode: String, threadId: Long, messageId: Long) =
        ask<ResultMessage>(typeCode, { chat.seenMessage(0L, threadId) }) {
            object : Answer<ResultMessage>(it) {
                override fun onSeen(content: String?, response: ChatResponse<ResultMessage>?) = pending.done(response)
            }
        }

    /** Each message's reaction counts. */
    override suspend fun getReactionCount(typeCode: String, threadId: Long, messageIds: ArrayList<Long>) =
        ask<ReactionCountResponse>(typeCode, { chat.reactionCount(threadId, messageIds) }) {
            object : Answer<ReactionCountResponse>(it) {
                override fun onReactionCountReceived(response: ChatResponse<ReactionCountResponse>?) = pending.done(response)
            }
        }.reactionCounts

    private companion object {
        const val TIMEOUT = 15_000L
        const val PAGE = 50L
    }
}
