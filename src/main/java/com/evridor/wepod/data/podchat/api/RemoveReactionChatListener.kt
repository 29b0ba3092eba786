/*
 * Resolves one removeReaction call from chat events. A removal reply carrying the stored request
 * id resumes the caller with its result, and a matching error resumes it with an exception. The
 * listener removes itself from the chat after either.
 */
package com.evridor.wepod.data.podchat.api

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class RemoveReactionChatListener(
    private val apiRef: ReactionApi,
    private val methodName: String,
    private val continuation: CancellableContinuation<Any?>,
    private val requestId: Ref.ObjectRef<String>
) : ChatListener {

    override fun onError(p0: String?, p1: ErrorOutPut?) {
        // isCurrentRequest decides from the stored id and the error's first argument whether this
        // call fails.
        if(apiRef.isCurrentRequest(requestId.element, p0)) {
            super.onError(p0, p1)

            apiRef.logError(methodName, p0)

            continuation.resumeWithException(Exception(p0))

            apiRef.chat.removeListener(this)
        }
    }

    override fun onReactionRemoved(response: ChatResponse?) {
        // Replies for other removals are skipped so that concurrent calls each get their own
        // result.
        if (response?.uniqueId != requestId.element) return

        super.onReactionRemoved(response)

        apiRef.logResponse(methodName, null)

        response?.let {
            continuation.resume(it.result)
        }

        apiRef.chat.removeListener(this)
    }

}
