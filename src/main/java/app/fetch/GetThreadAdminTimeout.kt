package app.fetch

import com.fennolin.podchat.mainmodel.Participant
import kotlin.coroutines.Continuation

internal class GetThreadAdminTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<List<Participant?>?>,
    private val listener: GetThreadAdminListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // Fails with the fixed message "timeout"; precursor is ignored.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        // Then detaches the listener so a late reply no longer reaches it.
        chat.chat.removeListener(listener)
    }
}
