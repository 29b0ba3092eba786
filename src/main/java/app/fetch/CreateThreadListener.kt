/*
 * Bridges the chat library's callback for thread creation into one coroutine result: the listener
 * waits for a create-thread or error callback whose id matches the request id in the shared
 * holder, resumes the continuation once, then removes itself from the chat.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThread
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class CreateThreadListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Thread?>
) : ChatListener {
    override fun onCreateThread(response: ChatResponse<ResultThread?>?) {
        // The holder is read at callback time, so a null response matches only while it still
        // holds null, and then the caller resumes with null.
        if (requestIdHolder.element == response?.uniqueId) {
            super.onCreateThread(response)
            continuation.resumeWith(Result.success(response?.result?.thread))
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
