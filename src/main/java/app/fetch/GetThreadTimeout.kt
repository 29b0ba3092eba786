package app.fetch

import com.fennolin.podchat.mainmodel.Thread
import kotlin.coroutines.Continuation

internal class GetThreadTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Thread?>,
    private val listener: GetThreadListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // Always fails with "timeout", ignoring precursor, then detaches the listener so a late
        // response no longer reaches it.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        chat.chat.removeListener(listener)
    }
}
