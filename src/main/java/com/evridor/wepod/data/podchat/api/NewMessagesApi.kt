/*
 * Turns a callback-driven chat client into suspend functions for reading, sending, editing,
 * deleting and marking messages. Most methods register a ChatListener on the shared Chat, send the
 * request, keep the returned request id in a local pendingRequestId, and let the listener resume
 * the coroutine only for callbacks carrying that id, then remove the listener. A withTimeout block
 * bounds each wait, and its invokeOnCancellation handler reports "timeout" and detaches the
 * listener. deleteMultipleMessages, sendSeenMessage and startSignalMessage register no listener
 * and resume at once with a placeholder object. Each suspend method calls prepareRequest first and
 * onRequestDone after sending.
 */
package com.evridor.wepod.data.podchat.api

import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.thread.request.ThreadUnreadCountRequest
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.requestobject.RequestDeleteMessage
import com.fennolin.podchat.requestobject.RequestEditMessage
import com.fennolin.podchat.requestobject.RequestGetHistory
import com.fennolin.podchat.requestobject.RequestMessage
import com.fennolin.podchat.requestobject.RequestReplyMessage
import com.fennolin.podchat.requestobject.RequestSeenMessageList
import com.fennolin.podchat.requestobject.RequestSignalMsg
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * All methods share this one Chat, so several requests can be in flight on it at once. That is why
 * every listener filters callbacks by request id instead of taking the first one that arrives.
 */
class NewMessagesApi(
    private val chat: Chat
) : BaseApi() {

    /**
     * Gives callers the wrapped Chat for calls that this class does not wrap.
     */
    fun getChat(): Chat {
        return chat
    }

    /**
     * Loads one page of a thread's history and picks the paging mode from the arguments. A
     * positive firstMessageTime pages forward from that time; otherwise a positive lastMessageTime
     * pages back to it; otherwise offset paging is used. The result is a new ArrayList of the
     * history entries, or null when the matching callback carries no response. For example,
     * firstMessageTime 1000 with lastMessageTime 2000 uses only the first: the request gets
     * fromTime 999 and order asc, and the list is reversed before it is returned.
     */
    suspend fun getHistoryByTime(
        uniqueId: String,
        threadId: Long,
        count: Long,
        offset: Long,
        firstMessageTime: Long? = null,
        lastMessageTime: Long? = null,
        messageType: Int? = null
    ): Any? {
        val methodName = "getHistory"
        // Captured by both listener callbacks. It stays null until chat.getHistory returns, and
        // from then on each callback's id is compared with it.
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        // The wait is capped at 15000 ms. On expiry, withTimeout cancels the inner coroutine,
        // which runs the invokeOnCancellation handler below, and the caller gets a
        // TimeoutCancellationException.
        return withTimeout(15000) {
            suspendCancellableCoroutine<Any?> { continuation ->
                val listener = object : ChatListener {
                    override fun onGetHistory(uniqueIdString: String?, outPutHistory: ChatResponse<ResultHistory>?) {
                        // The id is read from the response object rather than from uniqueIdString,
                        // so history replies to other callers of the shared chat pass through
                        // untouched.
                        if (pendingRequestId == outPutHistory?.uniqueId) {
                            // The inherited handler is called only after the match, so it runs
                            // once for this request and not for unrelated history replies.
                            super.onGetHistory(uniqueIdString, outPutHistory)

                            onRequestResponse(methodName, uniqueIdString)
                            continuation.resume(
                                if (outPutHistory != null) {
                                    // Results fetched ascending from firstMessageTime are reversed
                                    val history = if (firstMessageTime?.let { it > 0 } == true) {
                                        outPutHistory.result.history.reversed()
                                    } else {
                                        outPutHistory.result.history
                                    }
                                    // ArrayList copies whichever list was chosen, so the caller
                                    // receives a mutable list that is not the response's own list.
                                    ArrayList(history)
                                } else {
                                    null
                                }
                            )
                            // Detaching after resuming stops this listener from reacting to later
                            // history or error callbacks on the same chat.
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        // Errors are matched through isPendingRequest, using the stored id and the
                        // callback's id. Any other error returns before touching the continuation.
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)
                        onRequestError(methodName, uniqueIdString)
                        // The exception message is the request id, not the content of erroOutput.
                        // Callers can tie the failure to the logged request, but erroOutput's
                        // details are not passed on.
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }
                chat.addListener(listener)
                // Branch order sets priority. firstMessageTime is checked first, so when both time
                // bounds are positive, lastMessageTime is ignored. A null, zero or negative time
                // counts as absent.
                val requestBuilder = when {
                    // The bound is moved one step below the given time, so 1000 becomes fromTime
                    // 999. Results are requested in ascending order, which is why onGetHistory
                    // reverses the list.
                    firstMessageTime?.let { it > 0 } == true -> {
                        RequestGetHistory.Builder()
                            .threadId(threadId)
                            .fromTime(firstMessageTime.minus(1))
                            .order("asc")
                            .count(count)
                    }
                    // Reached only when firstMessageTime is absent. The bound is moved one step
                    // up, so 2000 becomes toTime 2001; no order is set and offset is not sent.
                    lastMessageTime?.let { it > 0 } == true -> {
                        RequestGetHistory.Builder()
                            .threadId(threadId)
                            .toTime(lastMessageTime.plus(1))
                            .count(count)
                    }
                    else -> {
                        // Used when neither time is positive, for example when both are null.
                        // count and offset are passed through unchanged.
                        RequestGetHistory.Builder()
                            .threadId(threadId).count(count)
                            .offset(offset)
                    }
                }
                // The message type filter is added on top of whichever branch was chosen, and only
                // when messageType is not null.
                messageType?.let { requestBuilder.setMessageType(it) }
                requestBuilder.withNoCache()
                // The listener was added before this call, so it is already registered when the
                // reply for the returned id comes back. The second argument is passed as null.
                pendingRequestId = chat.getHistory(requestBuilder.build(), null)
                logRequest(methodName, pendingRequestId!!,
                    "threadId: $threadId, count: $count, offset: $offset, messageType: $messageType, " +
                            "firstMessageTime: $firstMessageTime, lastMessageTime: $lastMessageTime",
                    uniqueId)

                // Runs on timeout and on cancellation by the caller alike. Both are reported to
                // onRequestError as "timeout", and the listener is removed so it cannot outlive
                // the call.
                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                // Called right after the request is issued and before the coroutine suspends, so
                // it runs whether the reply later succeeds, fails or times out.
                onRequestDone(chat)
            }
        }
    }

    /**
     * Searches one thread's history for the text in query, with count and offset paging, and
     * returns a new ArrayList of the matches as Any. If the first message in the response names a
     * different conversation, the call fails with the request id as the exception message.
     */
    suspend fun getHistoryByQuery(uniqueId: String, threadId: Long, count: Long, offset: Long, query: String?): Any {
        val methodName = "getHistory"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(15000) {
            suspendCancellableCoroutine<Any> { continuation ->
                val listener = object : ChatListener {
                    override fun onGetHistory(uniqueIdString: String?, outPutHistory: ChatResponse<ResultHistory>?) {
                        // Same id filter as in getHistoryByTime: only the reply to this call's
                        // request gets past here.
                        if (pendingRequestId == outPutHistory?.uniqueId) {
                            super.onGetHistory(uniqueIdString, outPutHistory)

                            onRequestResponse(methodName, uniqueIdString)

                            outPutHistory?.let {
                                val history = it.result.history

                                // Reject a result that belongs to another conversation
                                if (history != null && history.size > 0) {
                                    // Only the first entry is checked. With threadId 42, a first
                                    // message whose conversation id is 7 fails the call. A missing
                                    // conversation id or an empty history passes.
                                    val messageThreadId =
                                        outPutHistory.result.history[0].conversation?.id
                                    if (messageThreadId != null && messageThreadId != threadId) {
                                        continuation.resumeWithException(Exception(uniqueIdString))
                                        // Leaving the let block skips the resume below, so the
                                        // continuation is resumed exactly once. The listener is
                                        // still removed afterwards.
                                        return@let
                                    }
                                }

                                continuation.resume(ArrayList(outPutHistory.result.history))
                            }
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }

                chat.addListener(listener)

                val requestBuilder = RequestGetHistory.Builder()
                    .count(count)
                    .offset(offset)
                    .threadId(threadId)
                    .query(
                        if (query == null || query.isEmpty()) {
                            // An empty string and null are both sent as null, so the builder
                            // receives the same value for either.
                            null
                        } else {
                            query
                        }
                    )
                requestBuilder.withNoCache()
                val requestGetHistory = requestBuilder.build()

                pendingRequestId = chat.getHistory(requestGetHistory, null)

                logRequest(
                    methodName,
                    pendingRequestId!!,
                    "$methodName: call count: $count, offset: $offset, threadId: $threadId",
                    uniqueId
                )

                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        } as Any
    }

    /**
     * Sends one delete request for all ids and returns a placeholder object at once, without
     * waiting for a reply. The result only means the request was handed to the chat client.
     * deleteForAll is passed through unchanged.
     */
    suspend fun deleteMultipleMessages(uniqueId: String, ids: ArrayList<Long>, deleteForAll: Boolean): Any {
        prepareRequest(chat, uniqueId)
        return suspendCoroutine { continuation ->
            val requestDeleteMessage = RequestDeleteMessage.Builder()
                .deleteForAll(deleteForAll)
                .messageIds(ids)
                .build()
            // The first entry of the array returned by deleteMultipleMessage is the id that gets
            // logged.
            logRequest(
                "deleteMultipleMessages",
                chat.deleteMultipleMessage(requestDeleteMessage, null)[0],
                "deleteMultipleMessages: call deleteForAll: $deleteForAll, messageIds: $ids",
                uniqueId
            )
            onRequestDone(chat)
            // Resumed before suspendCoroutine returns, so the caller continues without suspending
            // for any reply.
            continuation.resume(Any())
        }
    }

    /**
     * Deletes the given messages and waits up to 10000 ms for the onDeleteMessage reply with the
     * matching id. It returns that reply's NewMessageResponse result, or null when the reply
     * carries no response. An error for this request raises an exception whose message is the
     * request id.
     */
    suspend fun deleteMessage2(uniqueId: String, ids: ArrayList<Long>, deleteForAll: Boolean): Any? {
        val methodName = "deleteMessage"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : ChatListener {
                    override fun onDeleteMessage(
                        uniqueIdString: String?,
                        chatResponse: ChatResponse<NewMessageResponse>?
                    ) {
                        // Returning early for other ids keeps deletions started elsewhere on the
                        // shared chat from resolving this call.
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        super.onDeleteMessage(uniqueIdString, chatResponse)

                        onRequestResponse(methodName, uniqueIdString)
                        continuation.resume(
                            if (chatResponse != null) {
                                chatResponse.result
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }
                chat.addListener(listener)

                val requestDeleteMessage =
                    RequestDeleteMessage.Builder().deleteForAll(deleteForAll).messageIds(ids).build()
                // Unlike deleteMultipleMessages, a single request id comes back here, and it is
                // the one the listener waits for.
                pendingRequestId = chat.deleteMessage(requestDeleteMessage, null)

                logRequest(methodName, pendingRequestId!!,
                    "$methodName: call deleteForAll: $deleteForAll, messageIds: $ids", uniqueId)
                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }

    /**
     * Replaces the text of one message and waits up to 10000 ms for the onEditedMessage reply with
     * the matching id, returning its result or null. Errors and timeouts take the same path as in
     * deleteMessage2.
     */
    suspend fun editMessage2(uniqueId: String, messageId: Long, message: String): Any? {
        val methodName = "editMessage"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : ChatListener {
                    override fun onEditedMessage(
                        uniqueIdString: String?,
                        chatResponse: ChatResponse<NewMessageResponse>?
                    ) {
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        super.onEditedMessage(uniqueIdString, chatResponse)

                        onRequestResponse(methodName, uniqueIdString)
                        continuation.resume(
                            if (chatResponse != null) {
                                chatResponse.result
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }
                chat.addListener(listener)
                // The builder takes the new text first and the message id second.
                val requestEditMessage = RequestEditMessage.Builder(message, messageId).build()

                // The request id returned here is the one that onEditedMessage and onError compare
                // against.
                pendingRequestId = chat.editMessage(requestEditMessage, null)

                logRequest(
                    methodName,
                    pendingRequestId!!,
                    "$methodName: call messageId: $messageId, messageContent: $message",
                    uniqueId
                )
                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }

    /**
     * Reports a message as seen and returns a placeholder object at once. No listener is
     * registered, so neither success nor failure of the request reaches the caller. ownerId is
     * passed to seenMessage together with messageId.
     */
    suspend fun sendSeenMessage(
        uniqueId: String,
        messageId: Long,
        ownerId: Long
    ): Any {
        prepareRequest(chat, uniqueId)
        return suspendCoroutine { continuation ->

            logRequest(
                "getHistory",
                chat.seenMessage(messageId, ownerId, null),
                "getHistory: call messageId: $messageId, ownerId: $ownerId",
                uniqueId
            )
            onRequestDone(chat)
            continuation.resume(Any())
        }
    }

    /**
     * Fetches one page of the users who have seen a message. It waits up to 15000 ms for the
     * OnSeenMessageList reply with the matching id and returns its ResultSeenList result, or null.
     */
    suspend fun getMessageSeenList2(uniqueId: String, messageId: Long, count: Long, offset: Long): Any? {
        val methodName = "getMessageSeenList"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(15000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : ChatListener {
                    // The callback name starts with a capital O, matching the ChatListener member;
                    // override requires that exact spelling.
                    override fun OnSeenMessageList(
                        uniqueIdString: String?,
                        chatResponse: ChatResponse<ResultSeenList>?
                    ) {
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        super.OnSeenMessageList(uniqueIdString, chatResponse)

                        onRequestResponse(methodName, uniqueIdString)
                        continuation.resume(
                            if (chatResponse != null) {
                                chatResponse.result
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }
                chat.addListener(listener)
                // messageId goes to the builder constructor, while offset and count go to the
                // chained setters.
                val requestBuilder = RequestSeenMessageList.Builder(messageId).offset(offset).count(count)
                requestBuilder.withNoCache()
                val requestSeenMessageList = requestBuilder.build()
                // getMessageSeenList takes only the request, unlike the history and message calls
                // here, which also pass null.
                pendingRequestId = chat.getMessageSeenList(requestSeenMessageList)

                logRequest(
                    methodName,
                    pendingRequestId!!,
                    "$methodName: call messageId: $messageId, count: $count, offset: $offset",
                    uniqueId
                )
                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }

    /**
     * Asks for the unread counts of the threads in ids. It waits up to 25000 ms, the longest limit
     * in this class, for the matching onReceivedUnreadList reply and returns its result list, or
     * null.
     */
    suspend fun getUnreadMessage(
        uniqueId: String,
        ids: List<Long>
    ): Any? {
        val methodName = "getUnreadMessage"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(25000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : ChatListener {
                    // This callback has no separate id parameter, so both the filter and
                    // onRequestResponse use chatResponse.uniqueId.
                    override fun onReceivedUnreadList(chatResponse: ChatResponse<List<Any?>>?) {
                        // The inherited handler runs before the id check, so it sees every
                        // unread-list reply, including replies to other requests.
                        super.onReceivedUnreadList(chatResponse)
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        // Receives the request id, as the other methods do.
                        onRequestResponse(methodName, chatResponse?.uniqueId)
                        continuation.resume(
                            if (chatResponse != null) {
                                chatResponse.result
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }
                chat.addListener(listener)
                // The id list is handed to the builder as it is.
                val requestUnreadCount = ThreadUnreadCountRequest.Builder(ids).build()
                pendingRequestId = chat.getThreadUnreadCount(requestUnreadCount)

                // No request details are logged for this call, only the method name, the request
                // id and the caller's uniqueId.
                logRequest(methodName, pendingRequestId!!, "", uniqueId)
                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }

    /**
     * Sends a signal of signalType to one thread and returns a placeholder object at once. Any
     * exception from building, sending or logging the request is caught and dropped, so the call
     * still reaches onRequestDone and resumes. The literal "WEPOD" is passed as the second
     * argument to startSignalMessage.
     */
    suspend fun startSignalMessage(uniqueId: String, threadId: Long, signalType: Int): Any {
        prepareRequest(chat, uniqueId)
        return suspendCoroutine { continuation ->
            try {
                logRequest("startSignalMessage", chat.startSignalMessage(RequestSignalMsg.Builder().threadId(threadId)
                    .signalType(signalType).build(), "WEPOD"), "startSignalMessage: call threadId: $threadId",
                    uniqueId)
            } catch (e: Exception) {
            }
            onRequestDone(chat)
            continuation.resume(Any())
        }
    }

    /**
     * Sends message as a reply to replyMessageId in threadId. It waits up to 10000 ms for the
     * onSent reply with the matching id and returns the new message's messageId, or null when the
     * reply carries no response.
     */
    internal suspend fun replyMessage2(
        uniqueId: String,
        threadId: Long,
        messageType: Int,
        message: String,
        metaData: JSONObject?,
        replyMessageId: Long
    ): Any? {
        val methodName = "replyMessage"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : ChatListener {
                    // Replies are confirmed through onSent, the same callback that
                    // sendTextMessage2 and forwardMessages listen on. The id filter keeps their
                    // replies apart.
                    override fun onSent(uniqueIdString: String?, chatResponse: ChatResponse<ResultMessage>?) {
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        super.onSent(uniqueIdString, chatResponse)

                        onRequestResponse(methodName, uniqueIdString)
                        continuation.resume(
                            if (chatResponse != null) {
                                chatResponse.result.messageId
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)
                    }

                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }
                }
                chat.addListener(listener)

                // The builder takes the text, thread, replied-to message and type in that order.
                // metaData is converted to text with toString and set as systemMetaData.
                val requestReplyMessage = RequestReplyMessage.Builder(
                    message,
                    threadId,
                    replyMessageId,
                    messageType
                ).systemMetaData(metaData.toString()).build()
                pendingRequestId = chat.replyMessage(requestReplyMessage, null)

                logRequest(methodName, pendingRequestId!!, "$methodName: call threadId: $threadId, " +
                        "messageType: $messageType, message: $message, replyToMessageId: $replyMessageId, " +
                        "metaData: $metaData", uniqueId)

                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }

    /**
     * Forwards the messages in ids to threadId and waits up to 15000 ms for an onSent reply. On
     * success the caller gets a placeholder object rather than message ids, or null when the reply
     * carries no response.
     */
    internal suspend fun forwardMessages(uniqueId: String, threadId: Long, ids: ArrayList<Long>): Any? {
        val methodName = "forwardMessages"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(15000) {
            suspendCancellableCoroutine<Any?> { continuation ->
                val listener = object : ChatListener {
                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }

                    override fun onSent(uniqueIdString: String?, chatResponse: ChatResponse<ResultMessage>?) {
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        super.onSent(uniqueIdString, chatResponse)

                        onRequestResponse(methodName, uniqueIdString)

                        continuation.resume(
                            if (chatResponse != null) {
                                Any()
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)
                    }
                }

                chat.addListener(listener)
                // forwardMessage returns an array of ids, and only the first is tracked. The call
                // completes on the first matching onSent callback, and the listener is removed at
                // that point.
                pendingRequestId = chat.forwardMessage(threadId, ids)[0]

                logRequest(
                    methodName,
                    pendingRequestId!!,
                    "$methodName: call targetThreadId: $threadId, messageIds: $ids",
                    uniqueId
                )
                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }

    /**
     * Sends a text message to threadId with the given type and metadata. It waits up to 10000 ms
     * for the onSent reply with the matching id and returns the new messageId, or null. It follows
     * the same listener, timeout and cleanup steps as replyMessage2 but builds a RequestMessage.
     */
    internal suspend fun sendTextMessage2(uniqueId: String, threadId: Long, messageType: Int, message: String, metaData: JSONObject?): Any? {
        val methodName = "sendTextMessage"
        var pendingRequestId: String? = null
        prepareRequest(chat, uniqueId)
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : ChatListener {
                    override fun onError(uniqueIdString: String?, erroOutput: ErrorOutPut?) {
                        if (!isPendingRequest(pendingRequestId, uniqueIdString)) {
                            return
                        }
                        super.onError(uniqueIdString, erroOutput)

                        onRequestError(methodName, uniqueIdString)
                        continuation.resumeWithException(Exception(uniqueIdString))
                        chat.removeListener(this)
                    }

                    override fun onSent(uniqueIdString: String?, chatResponse: ChatResponse<ResultMessage>?) {
                        if (pendingRequestId != chatResponse?.uniqueId) {
                            return
                        }
                        super.onSent(uniqueIdString, chatResponse)

                        onRequestResponse(methodName, uniqueIdString)
                        continuation.resume(
                            if (chatResponse != null) {
                                chatResponse.result.messageId
                            } else {
                                null
                            }
                        )
                        chat.removeListener(this)

                    }
                }
                chat.addListener(listener)
                // metaData is converted to text with toString and set as jsonMetaData, whereas
                // replyMessage2 sets it as systemMetaData.
                val requestMessage = RequestMessage.Builder(message, threadId)
                    .messageType(messageType)
                    .jsonMetaData(metaData.toString())
                    .build()

                // The returned id is the only link between this call and its onSent reply.
                pendingRequestId = chat.sendTextMessage(requestMessage, null)

                logRequest(methodName, pendingRequestId!!, "$methodName: call threadId: $threadId, " +
                        "messageType: $messageType, message: $message, metaData: $metaData", uniqueId)

                continuation.invokeOnCancellation {
                    onRequestError(methodName, "timeout")
                    continuation.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }
                onRequestDone(chat)
            }
        }
    }
}
