/*
 * Wraps five reaction operations of the chat SDK (add, count, list, remove and replace) as suspend
 * functions that return whatever result their listener delivers. Each call first runs
 * prepareRequest, then opens a 10-second withTimeout around a suspendCancellableCoroutine. Inside
 * it, the call registers a per-call listener, sends the request, stores the returned id in a
 * shared Ref box, logs it, attaches a cancellation handler and calls afterRequest. The listener
 * resumes the caller on the response or error that carries that id and removes itself; on timeout
 * or cancellation the handler removes it instead.
 */
package com.evridor.wepod.data.podchat.api

import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.reaction.request.AddReactionRequest
import com.fennolin.podchat.chat.reaction.request.ReactionCountRequest
import com.fennolin.podchat.chat.reaction.request.ReactionListRequest
import com.fennolin.podchat.chat.reaction.request.RemoveReactionRequest
import com.fennolin.podchat.chat.reaction.request.ReplaceReactionRequest
import com.fennolin.podchat.mainmodel.MessageVO
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Holds the chat instance that every operation uses to send requests and register listeners.
 * Listeners and handlers reach back through this reference to log and to unregister.
 */
class ReactionApi(val chat: Chat) : BaseApi() {

    /**
     * Adds emojiCode as a reaction to messageId in threadId and returns the response's result. It
     * throws the listener's exception on a matching error, or TimeoutCancellationException from
     * withTimeout if nothing arrives within 10000 ms.
     */
    suspend fun addReaction(
        threadUniqueId: String,
        threadId: Long,
        messageId: Long,
        emojiCode: Int,
    ): Any? {
        // A mutable box rather than a plain val, because the listener is built before
        // chat.reaction returns the id and reads the box only when events arrive.
        val requestId = Ref.ObjectRef<String>()

        // prepareRequest runs before withTimeout starts, so its own time is not counted against
        // the 10-second limit.
        return prepareRequest(chat, threadUniqueId)
            .run {
                withTimeout(10000) {
                    suspendCancellableCoroutine { continuation ->

                        val methodName = "addReaction"

                        val listener = AddReactionChatListener(this@ReactionApi, methodName, continuation, requestId)

                        // Registered before the request is sent, so that a quick reply has a
                        // listener to reach.
                        chat.addListener(listener)

                        // The returned id is what the listener compares each response's uniqueId
                        // and each error with.
                        requestId.element = chat.reaction(
                            AddReactionRequest.Builder(
                                threadId,
                                messageId,
                                emojiCode
                            ).build()
                        )

                        logRequest(
                            methodName,
                            requestId.element,
                            "threadId: $threadId, messageId: $messageId, reaction: $emojiCode",
                            threadUniqueId
                        )

                        // invokeOnCancellation fires only if the coroutine is cancelled, which
                        // includes withTimeout expiring. A normal resume from the listener does
                        // not invoke it.
                        continuation.invokeOnCancellation(
                            AddReactionTimeoutHandler(
                                this@ReactionApi,
                                methodName,
                                continuation,
                                listener
                            )
                        )

                        // Runs synchronously inside the block, before the coroutine actually
                        // suspends to await the reply.
                        afterRequest(chat)
                    }
                }
            }
    }

    /**
     * Fetches reaction counts for the given messages. The returned list includes an entry for
     * every requested id, with empty counts for ids the server left out; an empty message list
     * sends no request.
     */
    suspend fun reactionCount(
        threadUniqueId: String,
        threadId: Long,
        messages: ArrayList<MessageVO>
    ): Any? {
        val requestId = Ref.ObjectRef<String>()

        return prepareRequest(chat, threadUniqueId)
            .run {
                withTimeout(10000) {
                    suspendCancellableCoroutine { continuation ->

                        if (messages.size > 0) {

                            // Only ids are sent. For example, messages with ids 5 and 7 become
                            // messageIds [5, 7].
                            val messageIds = ArrayList<Long>()

                            for (i in 0 until messages.size) {
                                messageIds.add(messages[i].id)
                            }

                            val methodName = "reactionCount"

                            // messageIds also goes to the listener so it can fill in ids that are
                            // missing from the reply.
                            val listener = ReactionCountChatListener(this@ReactionApi, methodName, messageIds, continuation, requestId)

                            chat.addListener(listener)

                            requestId.element = chat.reactionCount(
                                ReactionCountRequest.Builder(
                                    threadId,
                                    messageIds
                                ).build()
                            )

                            logRequest(
                                methodName,
                                requestId.element,
                                "threadId: $threadId, messageIds: $messageIds",
                                threadUniqueId
                            )

                            // The same cancellation pattern as addReaction, bound to the count
                            // listener.
                            continuation.invokeOnCancellation(
                                ReactionCountTimeoutHandler(
                                    this@ReactionApi,
                                    methodName,
                                    continuation,
                                    listener
                                )
                            )

                            afterRequest(chat)
                        } else {
                            // With no messages, nothing is sent and no listener is added, but
                            // afterRequest still runs.
                            afterRequest(chat)
                            // Resumes at once with an empty list, so the 10-second timeout never
                            // comes into play.
                            continuation.resume(ArrayList<Any>())
                        }
                    }
                }
            }
    }

    /**
     * Fetches the reactions on one message, passing offset and count to the request builder, and
     * returns the response's result as is.
     */
    suspend fun reactionList(
        threadUniqueId: String,
        threadId: Long,
        messageId: Long,
        count: Long,
        offset: Long,
    ): Any? {
        val requestId = Ref.ObjectRef<String>()

        return prepareRequest(chat, threadUniqueId)
            .run {
                withTimeout(10000) {
                    suspendCancellableCoroutine { continuation ->

                        val methodName = "reactionList"

                        val listener = ReactionListChatListener(this@ReactionApi, methodName, continuation, requestId)

                        chat.addListener(listener)

                        // offset and count are set on the builder before build(); threadId and
                        // messageId go to the constructor.
                        requestId.element = chat.reactionList(
                            ReactionListRequest.Builder(
                                threadId,
                                messageId
                            )
                                .offset(offset)
                                .count(count)
                                .build()
                        )

                        logRequest(
                            methodName,
                            requestId.element,
                            "threadId: $threadId, threadId: threadId, messageId: $messageId, count: $count, offset: $offset",
                            threadUniqueId
                        )

                        continuation.invokeOnCancellation(
                            ReactionListTimeoutHandler(
                                this@ReactionApi,
                                methodName,
                                continuation,
                                listener
                            )
                        )

                        afterRequest(chat)
                    }
                }
            }
    }

    /**
     * Removes the reaction with reactionId in threadId, using the same flow and 10-second limit as
     * addReaction. RemoveReactionChatListener waits for the matching onReactionRemoved.
     */
    suspend fun removeReaction(
        threadUniqueId: String,
        threadId: Long,
        reactionId: Long
    ): Any? {
        val requestId = Ref.ObjectRef<String>()

        return prepareRequest(chat, threadUniqueId)
            .run {
                withTimeout(10000) {
                    suspendCancellableCoroutine { continuation ->

                        val methodName = "removeReaction"

                        val listener = RemoveReactionChatListener(this@ReactionApi, methodName, continuation, requestId)

                        chat.addListener(listener)

                        requestId.element = chat.removeReaction(
                            RemoveReactionRequest.Builder(
                                threadId,
                                reactionId
                            ).build()
                        )

                        logRequest(
                            methodName,
                            requestId.element,
                            "threadId: $threadId, reactionId: $reactionId",
                            threadUniqueId
                        )

                        continuation.invokeOnCancellation(
                            RemoveReactionTimeoutHandler(
                                this@ReactionApi,
                                methodName,
                                continuation,
                                listener
                            )
                        )

                        afterRequest(chat)
                    }
                }
            }
    }

    /**
     * Replaces an existing reaction with emojiCode, using the same flow as addReaction.
     * ReplaceReactionChatListener resolves the call.
     */
    suspend fun replaceReaction(
        threadUniqueId: String,
        threadId: Long,
        reactionId: Long,
        emojiCode: Int
    ): Any? {
        val requestId = Ref.ObjectRef<String>()

        return prepareRequest(chat, threadUniqueId)
            .run {
                withTimeout(10000) {
                    suspendCancellableCoroutine { continuation ->

                        val methodName = "replaceReaction"

                        val listener = ReplaceReactionChatListener(this@ReactionApi, methodName, continuation, requestId)

                        chat.addListener(listener)

                        requestId.element = chat.replaceReaction(
                            ReplaceReactionRequest.Builder(
                                threadId,
                                reactionId,
                                emojiCode
                            ).build()
                        )

                        logRequest(
                            methodName,
                            requestId.element,
                            "threadId: $threadId, reactionId: $reactionId, reaction: $emojiCode",
                            threadUniqueId
                        )

                        continuation.invokeOnCancellation(
                            ReplaceReactionTimeoutHandler(
                                this@ReactionApi,
                                methodName,
                                continuation,
                                listener
                            )
                        )

                        afterRequest(chat)
                    }
                }
            }
    }

}
