/*
 * Completes a suspended mute request: a matching mute reply resumes the caller with a fresh Any
 * marker, discarding the reply's content, while a matching error resumes with a failure; both
 * paths then remove the listener.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultMute
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class MuteThreadListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Any>
) : ChatListener {
    override fun onMuteThread(uniqueId: String?, response: ChatResponse<ResultMute?>?) {
        if (requestIdHolder.element == response?.uniqueId) {
            super.onMuteThread(uniqueId, response)
            continuation.resumeWith(Result.success(Any()))

            // Removing the listener after resuming stops a later callback with the same id from
            // resuming this continuation a second time, which continuations do not allow.
            chat.chat.removeListener(this)
        }
    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        val safeId = requestIdHolder.element
        if (extractUniqueId(uniqueId) == safeId) {
            super.onError(uniqueId, errorOutPut)
            continuation.resumeWith(Result.failure(Exception(uniqueId)))
            chat.chat.removeListener(this)
        }
    }
}
