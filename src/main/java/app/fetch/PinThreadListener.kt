/*
 * Suspends a pin request until the chat reports it: the pin callback with the held request id
 * resumes with a bare Any, an error with that id resumes with a failure carrying the id, and the
 * listener then detaches.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class PinThreadListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Any>
) : ChatListener {
    override fun onPinThread(response: ChatResponse<ResultPinThread?>?) {
        // The held id is read here, not at construction, so whatever value the holder has when the
        // reply arrives decides the match.
        if (requestIdHolder.element == response?.uniqueId) {
            super.onPinThread(response)
            continuation.resumeWith(Result.success(Any()))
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
