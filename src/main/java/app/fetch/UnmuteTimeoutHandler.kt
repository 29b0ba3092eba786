/*
 * Ends a pending unmute request that is still waiting by failing its continuation and
 * unregistering the UnmuteThreadListener.
 */
package app.fetch

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// Fails the pending request with a timeout and detaches its listener.
internal class UnmuteTimeoutHandler(
    private val client: ChatThreadActions,
    private val tag: String,
    private val label: String,
    private val continuation: CancellableContinuation<Any?>,
    private val listener: UnmuteThreadListener,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The cause argument is never read, so the failure always says timeout.
        val message = "timeout"
        continuation.resumeWithException(Exception(message))
        client.chat.removeListener(listener)
    }
}
