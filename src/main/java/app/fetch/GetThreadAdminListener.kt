/*
 * Resolves a suspended admin lookup: a matching admin reply resumes with its participants, a
 * matching error resumes with a failure, and either way the listener then leaves the chat.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultParticipant
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class GetThreadAdminListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<List<Participant?>?>
) : ChatListener {
    override fun onGetThreadAdmin(uniqueId: String?, response: ChatResponse<ResultParticipant?>?) {
        if (requestIdHolder.element == response?.uniqueId) {
            super.onGetThreadAdmin(uniqueId, response)
            // The participants list is passed through as is, so the caller gets null when the
            // result or its list is missing.
            continuation.resumeWith(Result.success(response?.result?.participants))
            chat.chat.removeListener(this)
        }
    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        val safeId = requestIdHolder.element

        if (extractUniqueId(uniqueId) == safeId) {
            super.onError(uniqueId, errorOutPut)
            // The failure's message is the raw callback id; errorOutPut is seen only by the super
            // call.
            continuation.resumeWith(Result.failure(Exception(uniqueId)))
            chat.chat.removeListener(this)
        }
    }
}
