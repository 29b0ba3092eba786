/*
 * Turns the chat client's leave-thread callback into the result of a waiting coroutine. Callbacks
 * are handled only when their uniqueId equals the one in the shared ref. A matching success
 * resumes the continuation, a matching error resumes it with an exception carrying the raw
 * content, and either way the listener then removes itself from the client's chat.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultLeaveThread
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class LeaveParticipantListener internal constructor(
    private val ref: Ref.ObjectRef<String?>,
    private val client: ChatThreadActions,
    private val tag: String,
    private val label: String,
    private val continuation: CancellableContinuation<Any?>,
) : ChatListener {

    override fun onThreadLeaveParticipant(content: String?, response: ChatResponse<ResultLeaveThread>?) {
        if (ref.element == response?.uniqueId) {
            super.onThreadLeaveParticipant(content, response)
            // The response payload is not passed on; a fresh Any only signals that the leave
            // finished.
            continuation.resume(Any())
            client.chat.removeListener(this)
        }
    }

    // Errors are matched to this request by the uniqueId taken from the content.
    override fun onError(content: String?, error: ErrorOutPut?) {
        if (ChatHelper.extractUniqueId(content) == ref.element) {
            super.onError(content, error)
            continuation.resumeWithException(Exception(content))
            client.chat.removeListener(this)
        }
    }
}
