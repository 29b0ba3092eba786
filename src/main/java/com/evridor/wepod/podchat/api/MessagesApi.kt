/*
 * Sends message requests through a shared Chat instance and links each asynchronous reply back to
 * the caller's ChatCallback. Most methods create a mutable Ref box, register a ChatListener that
 * holds the box, start the request, and then store the returned unique id in the box. When Chat
 * delivers an event, the listener compares that event's unique id with the boxed one, forwards the
 * matching result or error to the callback, and unregisters itself. Sent and reply messages also
 * mark their cache entry as sent on the coroutine scope, whichever request the event belongs to.
 */
package com.evridor.wepod.podchat.api

import cache.ChatMessageCacheDao
import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultDeleteMessage
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultParticipant
import com.fennolin.podchat.requestobject.RequestDeleteMessage
import com.fennolin.podchat.requestobject.RequestEditMessage
import com.fennolin.podchat.requestobject.RequestGetHistory
import com.fennolin.podchat.requestobject.RequestMessage
import com.fennolin.podchat.requestobject.RequestReplyMessage
import com.fennolin.podchat.requestobject.RequestSeenMessageList
import com.fennolin.podchat.requestobject.RequestSignalMsg
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The chat instance, coroutine scope and cache DAO are shared by every call on this object;
 * listeners reach the chat through getChat to unregister themselves.
 */
class MessagesApi(
    private val chat: Chat,
    private val coroutineScope: CoroutineScope,
    private val chatMessageCacheDao: ChatMessageCacheDao
) : BaseChatApi() {

    /**
     * Used by the nested listener classes and anonymous listeners to remove themselves once their
     * request has finished.
     */
    fun getChat(): Chat {
        return chat
    }

    /**
     * Wraps the single id in a list because the delete request takes a list of message ids, then
     * returns the unique id that DeleteMessageListener waits for.
     */
    fun deleteMessage(messageId: Long, deleteForAll: Boolean, listener: ChatCallback): String {
        // The box exists before the listener is registered so the listener can read the unique id
        // that is only stored after chat.deleteMessage returns.
        val ref = Ref.ObjectRef<String>()
        chat.addListener(DeleteMessageListener(ref, this, "deleteMessage", listener))
        val messageIds = ArrayList<Long>()
        messageIds.add(messageId)
        val request = chat.deleteMessage(
            RequestDeleteMessage.Builder()
                .deleteForAll(deleteForAll)
                .messageIds(messageIds)
                .build(), null
        )
        // From this point on, the registered listener can match delete and error events against
        // this request.
        ref.element = request
        logCall(
            "deleteMessage",
            ref.element,
            "messageId: $messageId, deleteForAll: $deleteForAll"
        )
        return ref.element
    }

    /**
     * Builds the edit request from the new content and the message id; EditMessageListener matches
     * onEditedMessage events by the returned unique id.
     */
    fun editMessage(messageId: Long, messageContent: String, listener: ChatCallback): String {
        val ref = Ref.ObjectRef<String>()
        chat.addListener(EditMessageListener(ref, this, "editMessage", listener))
        val request = chat.editMessage(
            RequestEditMessage.Builder(messageContent, messageId).build(),
            null
        )
        ref.element = request
        logCall(
            "editMessage",
            ref.element,
            "messageId: $messageId, messageContent: $messageContent"
        )
        return ref.element
    }

    /**
     * Only the first element of the returned id list is kept; since one message id is passed,
     * ForwardMessageListener matches onSent and onError against that id.
     */
    fun forwardMessage(threadId: Long, messageId: Long, listener: ChatCallback): String {
        val ref = Ref.ObjectRef<String>()
        chat.addListener(ForwardMessageListener(ref, this, "forwardMessage", listener))
        val array = ArrayList<Long>()
        array.add(messageId)
        val uniqueId = chat.forwardMessage(threadId, array)[0]
        ref.element = uniqueId
        logCall("forwardMessage", ref.element, "threadId: $threadId, messageId: $messageId")
        return ref.element
    }

    /**
     * The thread id is passed both to the request and to GetHistoryListener, which checks that the
     * returned messages belong to that thread.
     */
    fun getHistory(count: Long, offset: Long, threadId: Long, listener: ChatCallback): String {
        val ref = Ref.ObjectRef<String>()
        chat.addListener(GetHistoryListener(ref, this, "getHistory", threadId, listener))
        val requestGetHistory =
            RequestGetHistory.Builder()
                .count(count)
                .offset(offset)
                .threadId(threadId)
                .apply { withNoCache() }
                .build()
        ref.element = chat.getHistory(requestGetHistory, null)
        logCall(
            "getHistory",
            ref.element,
            "getHistory: call count: $count, offset: $offset, threadId: $threadId"
        )
        return ref.element
    }

    /**
     * Pages the seen list with count and offset; SeenMessageListListener matches the
     * OnSeenMessageList event by the returned unique id.
     */
    fun getMessageSeenList(
        messageId: Long,
        count: Long,
        offset: Long,
        listener: ChatCallback
    ): String {
        val ref = Ref.ObjectRef<String>()
        chat.addListener(SeenMessageListListener(ref, this, "getMessageSeenList", listener))
        val requestSeenMessageList = RequestSeenMessageList.Builder(messageId)
            .offset(offset)
            .count(count)
            .build()
        ref.element = chat.getMessageSeenList(requestSeenMessageList)
        logCall(
            "getMessageSeenList",
            ref.element,
            "messageId: $messageId"
        )
        return ref.element
    }

    fun replyMessage(
        threadId: Long,
        messageType: Int,
        message: String,
        messageId: Long,
        listener: ChatCallback
    ): String {
        val ref = Ref.ObjectRef<String>()
        // The inline listener handles both error and sent events for this reply and captures ref,
        // listener and the outer api instance.
        chat.addListener(object : ChatListener {
            override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
                if (isSameRequest(ref.element, uniqueId)) {
                    super.onError(uniqueId, errorOutPut)
                    logError("replyMessage", uniqueId)
                    listener.onError(uniqueId)
                    getChat().removeListener(this)
                }
            }

            override fun onSent(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
                // The cache update runs for every onSent this listener receives, before the
                // unique-id check, so sent events for other requests also mark their own cached
                // entry as sent.
                val cahcheId = response?.uniqueId
                if (cahcheId != null) coroutineScope.launch {
                    try {
                        // Runs in a launched coroutine, so the listener returns without waiting
                        // for the DAO; the catch keeps a DAO exception from escaping the
                        // coroutine.
                        chatMessageCacheDao.setSent(cahcheId)
                    } catch (ex: Exception) {
                        // a failed cache update does not affect the send result
                    }
                }
                // Only the event whose unique id equals the stored one completes this reply; in
                // that case, the callback gets the ResultMessage and the listener is removed.
                if (ref.element == response?.uniqueId) {
                    super.onSent(uniqueId, response)
                    logSuccess("replyMessage", uniqueId)
                    response?.let { listener.onSuccess(it.result) }
                    getChat().removeListener(this)
                }
            }
        })


        val request = chat.replyMessage(
            RequestReplyMessage.Builder(message, threadId, messageId, messageType)
                .build(),
            null
        )
        ref.element = request
        logCall(
            "replyMessage",
            ref.element,
            "threadId: $threadId, messageType: $messageType, message: $message, messageId: $messageId"
        )
        return ref.element
    }

    /**
     * Returns chat.seenMessage's unique id right away; no listener is registered, so the given
     * callback is never called.
     */
    fun seenMessage2(messageId: Long, ownerId: Long, listener: ChatCallback): String {
        val request = chat.seenMessage(messageId, ownerId, null)
        logCall("seenMessage", request, "seenMessage: call messageId: $messageId, ownerId: $ownerId")
        return request
    }

    /**
     * Works like replyMessage, except that the request carries a message type and JSON metadata,
     * which is turned into a string with toString.
     */
    fun sendTextMessage(
        threadId: Long,
        messageType: Int,
        message: String,
        metaData: JSONObject,
        listener: ChatCallback
    ): String {
        val ref = Ref.ObjectRef<String>()
        chat.addListener(object : ChatListener {
            override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
                if (isSameRequest(ref.element, uniqueId)) {
                    super.onError(uniqueId, errorOutPut)
                    logError("sendTextMessage", uniqueId)
                    listener.onError(uniqueId)
                    getChat().removeListener(this)
                }
            }

            override fun onSent(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
                // As in replyMessage, every onSent this listener receives updates the cache for
                // that event's id, whether or not it belongs to this send.
                val cahcheId = response?.uniqueId
                if (cahcheId != null) coroutineScope.launch {
                    try {
                        chatMessageCacheDao.setSent(cahcheId)
                    } catch (ex: Exception) {
                        // a failed cache update does not affect the send result
                    }
                }
                if (ref.element == response?.uniqueId) {
                    super.onSent(uniqueId, response)
                    logSuccess("sendTextMessage", uniqueId)
                    response?.let { listener.onSuccess(it.result) }
                    getChat().removeListener(this)
                }
            }
        })
        val request = chat.sendTextMessage(
            RequestMessage.Builder(message, threadId)
                .messageType(messageType)
                .jsonMetaData(metaData.toString())
                .build(),
            null
        )
        ref.element = request
        logCall(
            "sendTextMessage",
            ref.element,
            "threadId: $threadId, messageType: $messageType, message: $message, metaData: $metaData"
        )
        return ref.element
    }

    /**
     * Reports success to the callback immediately with a plain Any, before logging and without
     * waiting for any server event.
     */
    fun startSignalMessage2(threadId: Long, signalType: Int, listener: ChatCallback): String {
        val request = chat.startSignalMessage(
            RequestSignalMsg.Builder()
                .signalType(signalType)
                .threadId(threadId)
                .build(),
            ""
        )
        listener.onSuccess(Any())
        logCall("startSignalMessage", request, "threadId: $threadId, signalType: $signalType")
        return request
    }

    /**
     * Each nested listener follows the same rule: act only on its own request, log, notify the
     * callback once, then unregister, so later events for other requests are not forwarded.
     */
    private class DeleteMessageListener(
        private val ref: Ref.ObjectRef<String>,
        private val api: MessagesApi,
        private val method: String,
        private val listener: ChatCallback
    ) : ChatListener {
        override fun onDeleteMessage(
            uniqueId: String?,
            response: ChatResponse<ResultDeleteMessage>?
        ) {
            // The response's unique id decides the match here, not the uniqueId parameter; on a
            // match, the ResultDeleteMessage is passed to the callback.
            if (ref.element == response?.uniqueId) {
                super.onDeleteMessage(uniqueId, response)
                api.logSuccess(method, uniqueId)
                response?.let { listener.onSuccess(it.result) }
                api.getChat().removeListener(this)
            }
        }

        /**
         * Errors are matched through isSameRequest from BaseChatApi, not by direct equality as on
         * the success path.
         */
        override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
            if (api.isSameRequest(ref.element, uniqueId)) {
                super.onError(uniqueId, errorOutPut)
                api.logError(method, uniqueId)
                listener.onError(uniqueId)
                api.getChat().removeListener(this)
            }
        }
    }

    /**
     * Completes the editMessage call when onEditedMessage carries the stored unique id, or reports
     * an error that isSameRequest matches.
     */
    private class EditMessageListener(
        private val ref: Ref.ObjectRef<String>,
        private val api: MessagesApi,
        private val method: String,
        private val listener: ChatCallback
    ) : ChatListener {
        override fun onEditedMessage(
            uniqueId: String?,
            response: ChatResponse<ResultMessage>?
        ) {
            // The edited ResultMessage is forwarded only when a response exists, but the listener
            // is removed for any matching event.
            if (ref.element == response?.uniqueId) {
                super.onEditedMessage(uniqueId, response)
                api.logSuccess(method, uniqueId)
                response?.let {
                    listener.onSuccess(it.result)
                }
                api.getChat().removeListener(this)
            }
        }

        override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
            if (api.isSameRequest(ref.element, uniqueId)) {
                super.onError(uniqueId, errorOutPut)
                api.logError(method, uniqueId)
                listener.onError(uniqueId)
                api.getChat().removeListener(this)
            }
        }
    }

    /**
     * A forward is finished by an onSent event, the same event type that plain sends produce; only
     * the unique id tells them apart.
     */
    private class ForwardMessageListener(
        private val ref: Ref.ObjectRef<String>,
        private val api: MessagesApi,
        private val method: String,
        private val listener: ChatCallback
    ) : ChatListener {
        override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
            if (api.isSameRequest(ref.element, uniqueId)) {
                super.onError(uniqueId, errorOutPut)
                api.logError(method, uniqueId)
                listener.onError(uniqueId)
                api.getChat().removeListener(this)
            }
        }

        override fun onSent(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
            if (ref.element == response?.uniqueId) {
                super.onSent(uniqueId, response)
                api.logSuccess(method, uniqueId)
                response?.let { listener.onSuccess(it.result) }
                api.getChat().removeListener(this)
            }
        }
    }

    /**
     * Keeps the requested thread id so that history from another conversation is reported as an
     * error instead of a result.
     */
    private class GetHistoryListener(
        private val ref: Ref.ObjectRef<String>,
        private val api: MessagesApi,
        private val method: String,
        private val threadId: Long,
        private val listener: ChatCallback
    ) : ChatListener {
        override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
            if (api.isSameRequest(ref.element, uniqueId)) {
                super.onError(uniqueId, errorOutPut)
                api.logError(method, uniqueId)
                listener.onError(uniqueId)
                api.getChat().removeListener(this)
            }
        }

        override fun onGetHistory(uniqueId: String?, response: ChatResponse<ResultHistory>?) {
            if (ref.element == response?.uniqueId) {
                super.onGetHistory(uniqueId, response)
                api.logSuccess(method, uniqueId)
                response?.let {
                    // Only the first message's conversation is checked; for example, with threadId
                    // 42 and a first message in conversation 7, the callback gets onError and
                    // return@let skips onSuccess.
                    if(response.result.history?.isNotEmpty() == true) {
                        val conversation = response.result.history?.get(0)?.conversation
                        if(conversation != null) {
                            if(conversation.id != threadId) {
                                listener.onError(uniqueId)
                                return@let
                            }
                        }
                    }

                    // An empty history, or a first message without a conversation, skips the
                    // thread check and reaches this success call with a copied list.
                    listener.onSuccess(ArrayList(response.result.history))
                }
                // The listener is removed after both a success and a thread mismatch, so a
                // mismatching reply ends this request.
                api.getChat().removeListener(this)
            }
        }
    }

    /**
     * Delivers the participants who have seen a message as a copied ArrayList, matched by the
     * response's unique id.
     */
    private class SeenMessageListListener(
        private val ref: Ref.ObjectRef<String>,
        private val api: MessagesApi,
        private val method: String,
        private val listener: ChatCallback
    ) : ChatListener {
        override fun OnSeenMessageList(
            uniqueId: String?,
            response: ChatResponse<ResultParticipant>?
        ) {
            if (ref.element == response?.uniqueId) {
                super.OnSeenMessageList(uniqueId, response)
                api.logSuccess(method, uniqueId)
                // Both branches report success: a non-empty list is copied, an empty list yields
                // an empty ArrayList, and a missing response or participant list yields null.
                if (response != null && response.result.participants != null && response.result.participants.size > 0) {
                    listener.onSuccess(ArrayList(response.result.participants))
                } else {
                    listener.onSuccess(response?.result?.participants?.let { ArrayList(it) })
                }
                api.getChat().removeListener(this)
            }
        }

        /**
         * Like the other listeners, an error matched by isSameRequest notifies the callback once
         * and unregisters this listener.
         */
        override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
            if (api.isSameRequest(ref.element, uniqueId)) {
                super.onError(uniqueId, errorOutPut)
                api.logError(method, uniqueId)
                listener.onError(uniqueId)
                api.getChat().removeListener(this)
            }
        }
    }
}
