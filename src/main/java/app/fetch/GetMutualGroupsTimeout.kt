package app.fetch

import com.fennolin.podchat.mainmodel.Thread
import kotlin.coroutines.Continuation

internal class GetMutualGroupsTimeout(
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<ArrayList<Thread?>?>,
    private val listener: GetMutualGroupsListener
) : (Throwable?) -> Unit {
    // Fails the pending request and detaches its listener when it is cancelled.
    override fun invoke(precursor: Throwable?) {
        // The failure message is always "timeout"; precursor is ignored.
        continuation.resumeWith(Result.failure(Exception("timeout")))
        // Detaches the listener so a late response no longer reaches it.
        chat.chat.removeListener(listener)
    }
}
