/*
 * Ends a pending leave-thread request that is still waiting by failing its untyped continuation
 * and unregistering the LeaveParticipantListener.
 */
package app.fetch

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// Fails the pending request with a timeout and detaches its listener.
internal class ObjectTimeoutHandler(
    private val client: ChatThreadActions,
    private val tag: String,
    private val label: String,
    private val continuation: CancellableContinuation<Any?>,
    private val listener: LeaveParticipantListener,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The cause argument is never read, so the failure always says timeout.
        val message = "timeout"
        continuation.resumeWithException(Exception(message))
        client.chat.removeListener(listener)
    }
}
