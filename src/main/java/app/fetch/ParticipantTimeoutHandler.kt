/*
 * Ends a pending participant request that is still waiting by failing its ResultParticipant
 * continuation and unregistering the matching GetThreadParticipantListener.
 */
package app.fetch

import com.fennolin.podchat.model.ResultParticipant
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// Fails the pending request with a timeout and detaches its listener.
internal class ParticipantTimeoutHandler(
    private val client: ChatThreadActions,
    private val tag: String,
    private val label: String,
    private val continuation: CancellableContinuation<ResultParticipant>,
    private val listener: GetThreadParticipantListener,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The cause argument is never read, so the failure always says timeout, whatever ended the
        // wait.
        val message = "timeout"
        continuation.resumeWithException(Exception(message))
        client.chat.removeListener(listener)
    }
}
