package app.fetch
import kotlin.coroutines.Continuation

internal class PinThreadTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Any>,
    private val listener: PinThreadListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // Resumes with "timeout" whatever precursor holds, then detaches the listener so late
        // replies no longer reach it.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        chat.chat.removeListener(listener)
    }
}
