/*
 * Turns the chat connection's callbacks for one add-reaction request into the result of a
 * suspended call. ReactionApi.addReaction registers it, then stores the request id in the shared
 * box it reads. The first matching success or error resumes the continuation, and the listener
 * then unregisters itself.
 */
package com.evridor.wepod.data.podchat.api

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class AddReactionChatListener(
    private val apiRef: ReactionApi,
    private val methodName: String,
    private val continuation: CancellableContinuation<Any?>,
    private val requestId: Ref.ObjectRef<String>
) : ChatListener {

    override fun onError(p0: String?, p1: ErrorOutPut?) {

        // The error's first argument is checked against the stored id, so failures of other
        // requests leave this call waiting.
        if(apiRef.isCurrentRequest(requestId.element, p0)) {
            super.onError(p0, p1)

            apiRef.logError(methodName, p0)

            continuation.resumeWithException(Exception(p0))

            apiRef.chat.removeListener(this)
        }
    }

    override fun onReactionAdded(response: ChatResponse?) {
        // Reactions added by other requests are left to their own listeners.
        if (response?.uniqueId != requestId.element) return

        super.onReactionAdded(response)

        apiRef.logResponse(methodName, null)

        response?.let {
            continuation.resume(it.result)
        }

        apiRef.chat.removeListener(this)
    }
}
