/*
 * Exposes the chat client's callback-based reaction calls (add, remove, replace, counts and list)
 * as suspend functions. Each method creates an id holder, calls switchTypeCodeIfRequired, then
 * suspends inside a 10-second withTimeout. While suspended it registers a type-specific listener,
 * sends the request, stores the returned uniqueId in the holder and attaches a cancellation
 * handler. The listener resumes the caller on the reply or error that carries that id and removes
 * itself. The handler removes the listener if the wait is cancelled first.
 */
package app.fetch

import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.chat.reaction.request.AddReactionRequest
import com.fennolin.podchat.chat.reaction.request.ReactionCountRequest
import com.fennolin.podchat.chat.reaction.request.ReactionListRequest
import com.fennolin.podchat.chat.reaction.request.RemoveReactionRequest
import com.fennolin.podchat.chat.reaction.request.ReplaceReactionRequest
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import com.fennolin.podchat.mainmodel.MessageVO
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import javax.inject.Inject
import androidx.annotation.Keep

@Keep
class ReactionApi @Inject constructor(
    internal val chat: Chat
): ChatHelper(), ReactionApi2 {

    /**
     * Returns the result of the reply whose uniqueId matches this request. A matching error throws
     * an Exception with the error text, and no reply within 10 000 ms makes withTimeout throw a
     * TimeoutCancellationException.
     */
    override suspend fun addReaction(uniqueId: String, threadId: Long, messageId: Long, reactionType: Int): AddReactionResponse {
        // Mutable box shared by reference with the listener. It starts null and gets the request's
        // uniqueId only after the request call returns, so the listener reads it when a callback
        // arrives, not when the listener is built.
        val resultHolder: Ref.ObjectRef<String> = Ref.ObjectRef()
        val label = "addReaction"
        // Paired with switchToDefaultTypeCodeIfRequired, which each method calls inside the
        // suspend block once the request has been sent. For an empty count request it is called
        // before resuming instead.
        switchTypeCodeIfRequired(chat, uniqueId)
        // The block given to suspendCancellableCoroutine runs synchronously before the coroutine
        // suspends, so all setup below finishes before any waiting starts.
        return withTimeout(10_000L) { suspendCancellableCoroutine { continuation ->
            val listener = AddReactionListener(
                api = this@ReactionApi,
                token = label,
                label = uniqueId,
                continuation = continuation,
                resultHolder = resultHolder
            )
            // Registered before the request goes out, so it is already attached when the reply is
            // delivered.
            chat.addListener(listener)
            val requestUniqueId = chat.reaction(
                AddReactionRequest.Builder(threadId, messageId, reactionType).build()
            )
            // Listeners match each reply's uniqueId, and each error's extracted id, against this
            // value. Because every call has its own holder, replies to concurrent requests of the
            // same kind are kept apart.
            resultHolder.element = requestUniqueId
            // The handler runs only if this continuation is cancelled, by the timeout or by the
            // caller. Without it the listener would stay registered until a matching reply or
            // error arrived.
            continuation.invokeOnCancellation(
                AddReactionTimeout(
                    api = this@ReactionApi,
                    token = label,
                    label = uniqueId,
                    continuation = continuation,
                    listener = listener
                )
            )
            // Runs right after the request is sent, not after the reply arrives.
            switchToDefaultTypeCodeIfRequired(chat)
        }}
    }

    /**
     * Same sequence as addReaction, with RemoveReactionListener and RemoveReactionTimeout, and a
     * request built from the thread and message ids only.
     */
    override suspend fun removeReaction(uniqueId: String, threadId: Long, messageId: Long): RemoveReactionResponse {
        val resultHolder: Ref.ObjectRef<String> = Ref.ObjectRef()
        val label = "removeReaction"
        switchTypeCodeIfRequired(chat, uniqueId)
        return withTimeout(10_000L) { suspendCancellableCoroutine { continuation ->
            val listener = RemoveReactionListener(
                api = this@ReactionApi,
                token = label,
                label = uniqueId,
                continuation = continuation,
                resultHolder = resultHolder
            )
            chat.addListener(listener)
            val requestUniqueId = chat.removeReaction(
                RemoveReactionRequest.Builder(threadId, messageId).build()
            )
            resultHolder.element = requestUniqueId
            continuation.invokeOnCancellation(
                RemoveReactionTimeout(
                    api = this@ReactionApi,
                    token = label,
                    label = uniqueId,
                    continuation = continuation,
                    listener = listener
                )
            )
            switchToDefaultTypeCodeIfRequired(chat)
        }}
    }

    /**
     * Same sequence as addReaction, with ReplaceReactionListener and ReplaceReactionTimeout, and a
     * request carrying reactionType.
     */
    override suspend fun replaceReaction(uniqueId: String, threadId: Long, messageId: Long, reactionType: Int): ReplaceReactionResponse {
        val resultHolder: Ref.ObjectRef<String> = Ref.ObjectRef()
        val label = "replaceReaction"
        switchTypeCodeIfRequired(chat, uniqueId)
        return withTimeout(10_000L) { suspendCancellableCoroutine { continuation ->
            val listener = ReplaceReactionListener(
                api = this@ReactionApi,
                token = label,
                label = uniqueId,
                continuation = continuation,
                resultHolder = resultHolder
            )
            chat.addListener(listener)
            val requestUniqueId = chat.replaceReaction(
                ReplaceReactionRequest.Builder(threadId, messageId, reactionType).build()
            )
            resultHolder.element = requestUniqueId
            continuation.invokeOnCancellation(
                ReplaceReactionTimeout(
                    api = this@ReactionApi,
                    token = label,
                    label = uniqueId,
                    continuation = continuation,
                    listener = listener
                )
            )
            switchToDefaultTypeCodeIfRequired(chat)
        }}
    }

    /**
     * Returns one ReactionCount per requested message, padded by ReactionCountListener for any
     * message the server left out. An empty message list returns an empty list without sending a
     * request.
     */
    override suspend fun getReactionCounts(uniqueId: String, threadId: Long, messages: ArrayList<MessageVO>): ArrayList<ReactionCount> {
        val resultHolder: Ref.ObjectRef<String> = Ref.ObjectRef()
        val label = "reactionCount"
        switchTypeCodeIfRequired(chat, uniqueId)
        return withTimeout(10_000L) { suspendCancellableCoroutine { continuation ->
            if (messages.size > 0) {
                // Ids are collected in message order, duplicates included, and the same list goes
                // to both the request and the listener.
                val messageIds = arrayListOf<Long>()
                for(msg in messages) {
                    messageIds.add(msg.id)
                }
                val listener = ReactionCountListener(
                    api = this@ReactionApi,
                    token = label,
                    label = uniqueId,
                    messageIds = messageIds,
                    continuation = continuation,
                    resultHolder = resultHolder
                )
                chat.addListener(listener)
                val reactionUniqueId = chat.reactionCount(
                    ReactionCountRequest.Builder(threadId, messageIds).build()
                )
                resultHolder.element = reactionUniqueId
                continuation.invokeOnCancellation(
                    ReactionCountTimeout(
                        api = this@ReactionApi,
                        token = label,
                        label = uniqueId,
                        continuation = continuation,
                        listener = listener
                    )
                )
                switchToDefaultTypeCodeIfRequired(chat)
            } else {
                // With no messages, the type code is switched back and the continuation resumes at
                // once, so no listener or cancellation handler is registered.
                switchToDefaultTypeCodeIfRequired(chat)
                continuation.resume(arrayListOf())
            }
        }}
    }

    /**
     * Fetches one page of reactions on a message, passing offset and count unchanged to the
     * request builder.
     */
    override suspend fun getReactionList(uniqueId: String, threadId: Long, messageId: Long, count: Long, offset: Long): ReactionListResponse {
        val resultHolder: Ref.ObjectRef<String> = Ref.ObjectRef()
        val label = "reactionList"
        switchTypeCodeIfRequired(chat, uniqueId)
        return withTimeout(10_000L) { suspendCancellableCoroutine { continuation ->
            val listener = ReactionListListener(
                api = this@ReactionApi,
                token = label,
                label = uniqueId,
                continuation = continuation,
                resultHolder = resultHolder
            )
            chat.addListener(listener)
            val requestUniqueId = chat.reactionList(
                ReactionListRequest.Builder(threadId, messageId).offset(offset).count(count).build()
            )
            resultHolder.element = requestUniqueId
            continuation.invokeOnCancellation(
                ReactionListTimeout(
                    api = this@ReactionApi,
                    token = label,
                    label = uniqueId,
                    continuation = continuation,
                    listener = listener
                )
            )
            switchToDefaultTypeCodeIfRequired(chat)
        }}
    }
}
