package app.fetch

import com.fennolin.podchat.mainmodel.Thread
import kotlin.coroutines.Continuation

internal class CreateThreadTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Thread?>,
    private val listener: CreateThreadListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // The failure message is fixed at "timeout"; precursor is not inspected.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        // Removing the listener keeps a late reply from reaching it.
        chat.chat.removeListener(listener)
    }
}
