package app.fetch
import kotlin.coroutines.Continuation

internal class UnPinThreadTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Any>,
    private val listener: UnPinThreadListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // Fails with the fixed message "timeout" regardless of precursor, then stops the listener
        // receiving late replies.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        chat.chat.removeListener(listener)
    }
}
