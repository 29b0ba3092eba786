package app.fetch
import kotlin.coroutines.Continuation

internal class MuteThreadTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Any>,
    private val listener: MuteThreadListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // Always fails with "timeout", whatever precursor holds, then detaches the listener from
        // chat.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        chat.chat.removeListener(listener)
    }
}
