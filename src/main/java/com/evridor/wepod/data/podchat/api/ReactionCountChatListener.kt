/*
 * Completes a reactionCount call. On the matching reply it takes the server's reaction counts,
 * adds an empty ReactionCount for each requested message id not among them, and resumes the caller
 * with the list. A matching error resumes it with an exception instead, and either outcome
 * unregisters the listener from the chat.
 */
package com.evridor.wepod.data.podchat.api

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.chat.reaction.response.ReactionCountResponse
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class ReactionCountChatListener(
    private val apiRef: ReactionApi,
    private val methodName: String,
    private val messageIds: ArrayList<Long>,
    private val continuation: CancellableContinuation<Any?>,
    private val requestId: Ref.ObjectRef<String>
) : ChatListener {

    override fun onError(p0: String?, p1: ErrorOutPut?) {
        // Errors for other request ids are ignored and leave this call waiting.
        if(apiRef.isCurrentRequest(requestId.element, p0)) {
            super.onError(p0, p1)

            apiRef.logError(methodName, p0)

            continuation.resumeWithException(Exception(p0))

            apiRef.chat.removeListener(this)
        }
    }

    override fun onReactionCountReceived(response: ChatResponse?) {
        // Unlike the other reaction listeners, this one does not drop a null response. A null
        // response falls through and yields only the empty entries.
        if(response != null && response.uniqueId != requestId.element) return

        super.onReactionCountReceived(response)

        apiRef.logResponse(methodName, null)

        // The server's own list is appended to in place; a missing result starts from a new empty
        // list.
        var reactionCounts: MutableList<ReactionCount> =
            (response?.result as ReactionCountResponse?)?.reactionCounts ?: arrayListOf()

        // Requested messages missing from the response get an empty count entry
        for(messageId in messageIds) {
            var isExist = false

            for(reactionCount in reactionCounts) {
                // For example, ids [5, 7] with counts only for 5 leave 7 unmatched, so an entry
                // with messageId 7 is added, giving two entries. A repeated id gets only one added
                // entry, because the second pass finds the first.
                if(reactionCount.messageId == messageId) isExist = true
            }

            if(!isExist) {
                reactionCounts.add(ReactionCount().apply {
                    this.messageId = messageId
                })
            }
        }

        // The caller receives a fresh ArrayList copy of the combined entries.
        continuation.resume(ArrayList(reactionCounts))

        apiRef.chat.removeListener(this)
    }

}
