/*
 * Mirrors the pin flow for unpinning: the unpin callback or an error matching the held request id
 * finishes the suspended call, success as a plain Any with the reply unused, and the listener is
 * then removed from the chat.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class UnPinThreadListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Any>
) : ChatListener {
    override fun onUnPinThread(response: ChatResponse<ResultPinThread?>?) {
        if (requestIdHolder.element == response?.uniqueId) {
            super.onUnPinThread(response)
            continuation.resumeWith(Result.success(Any()))
            chat.chat.removeListener(this)
        }
    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        val safeId = requestIdHolder.element

        if (extractUniqueId(uniqueId) == safeId) {
            // super.onError still receives the full error details; the caller's failure carries
            // only the callback id as its message.
            super.onError(uniqueId, errorOutPut)
            continuation.resumeWith(Result.failure(Exception(uniqueId)))
            chat.chat.removeListener(this)
        }
    }
}
