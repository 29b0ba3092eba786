/*
 * Completes a reaction-count request. When the reply with the stored request id arrives, it
 * appends a placeholder ReactionCount for each requested message id the server left out, then
 * resumes the caller with the combined list. An error whose extracted id matches resumes with an
 * exception instead. In both cases the listener then unregisters itself.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.chat.reaction.response.ReactionCountResponse
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class ReactionCountListener(
    private val api: ReactionApi,
    private val token: String,
    private val label: String,
    private val messageIds: ArrayList<Long>,
    private val continuation: CancellableContinuation<ArrayList<ReactionCount>>,
    private val resultHolder: Ref.ObjectRef<String>
): ChatListener {

    override fun onReactionCountReceived(outPut: ChatResponse<ReactionCountResponse>?) {
        super.onReactionCountReceived(outPut)
        // A non-null reply for another request returns here without touching the continuation.
        if (outPut != null && outPut.uniqueId != resultHolder.element) return
        val result: ReactionCountResponse? = outPut?.result
        val reactionCounts: MutableList<ReactionCount> = result?.reactionCounts?: mutableListOf()
        // Every requested message gets an entry, empty if the server returned none
        for (messageId in messageIds) {
            // Example: ids [5, 7, 9] with server counts for 5 and 9 give [5, 9, 7], with the
            // placeholder appended at the end. A requested id that appears twice gets only one
            // placeholder, because the second pass finds the first one.
            var found: Boolean = false
            for (reactionCount in reactionCounts) {
                if (reactionCount.messageId == messageId) {
                    found = true
                }
            }
            if (!found) {
                val reactionCount: ReactionCount = ReactionCount().apply {
                    this.messageId = messageId
                }
                reactionCounts.add(reactionCount)
            }
        }
        // Copied into a new ArrayList because the continuation expects ArrayList, while the
        // response exposes a MutableList.
        continuation.resume(ArrayList(reactionCounts))
        api.chat.removeListener(this)
    }

    // Only errors belonging to this listener's request are handled
    override fun onError(error: String?, e: ErrorOutPut?) {
        val resultUniqueId: String? = resultHolder.element
        val responseTag = ChatHelper.extractUniqueId(outPut = error)
        if (responseTag == resultUniqueId) {
            super.onError(error, e)
            continuation.resumeWithException(Exception(error))
            api.chat.removeListener(this)
        }
    }
}
