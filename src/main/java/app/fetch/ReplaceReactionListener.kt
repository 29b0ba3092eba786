/*
 * Completes a replace-reaction request for ReactionApi.replaceReaction. The reply callback resumes
 * the caller with the result of the reply whose uniqueId equals the id in resultHolder. The error
 * callback resumes with an exception when the id extracted from the error text matches. Both
 * remove the listener from the chat client afterwards.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class ReplaceReactionListener(
    private val api: ReactionApi,
    private val token: String,
    private val label: String,
    private val continuation: CancellableContinuation<ReplaceReactionResponse>,
    private val resultHolder: Ref.ObjectRef<String>
): ChatListener {

    override fun onReactionReplaced(outPut: ChatResponse<ReplaceReactionResponse>?) {
        super.onReactionReplaced(outPut)
        // A reply for another request returns early, leaving the listener attached for its own
        // reply.
        if (outPut != null && outPut.uniqueId != resultHolder.element) return
        outPut?.let { continuation.resume(it.result) }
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
