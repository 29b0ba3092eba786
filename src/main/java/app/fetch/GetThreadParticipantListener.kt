/*
 * Turns the chat's participant callback into a suspended result, handing back the whole
 * participant result object for the request whose id sits in the shared holder and then detaching.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultParticipant
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class GetThreadParticipantListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<ResultParticipant?>
) : ChatListener {
    override fun onGetThreadParticipant(uniqueId: String?, response: ChatResponse<ResultParticipant?>?) {
        if (requestIdHolder.element == response?.uniqueId) {
            super.onGetThreadParticipant(uniqueId, response)
            // A missing response or result resumes the caller with null rather than a failure.
            continuation.resumeWith(Result.success(response?.result))
            chat.chat.removeListener(this)
        }
    }

    /**
     * Errors are matched by passing the callback id through extractUniqueId before comparing,
     * unlike replies, whose uniqueId is compared directly.
     */
    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        val safeId = requestIdHolder.element

        if (extractUniqueId(uniqueId) == safeId) {
            super.onError(uniqueId, errorOutPut)

            continuation.resumeWith(Result.failure(Exception(uniqueId)))
            chat.chat.removeListener(this)
        }
    }
}
