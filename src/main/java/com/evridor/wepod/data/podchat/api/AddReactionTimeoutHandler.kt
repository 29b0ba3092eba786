/*
 * Cancellation callback that addReaction attaches to its continuation. It runs when the 10-second
 * withTimeout expires or the caller is cancelled, logs a timeout and unregisters the listener so
 * it stops getting chat events.
 */
package com.evridor.wepod.data.podchat.api

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class AddReactionTimeoutHandler(
    private val api: ReactionApi,
    private val methodName: String,
    private val continuation: CancellableContinuation<Any?>,
    private val listener: AddReactionChatListener
) : (Throwable?) -> Unit {

    fun handleTimeout(it: Throwable?) {
        api.logError(methodName, "timeout")

        this.continuation.resumeWithException(Exception("timeout"))

        api.chat.removeListener(listener)
    }

    override fun invoke(it: Throwable?) {
        handleTimeout(it)
    }
}
