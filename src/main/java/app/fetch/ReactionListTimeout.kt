/*
 * Cancellation handler attached by getReactionList. If the wait is cancelled, for instance by the
 * 10-second timeout, it resumes with Exception("timeout") and unregisters the
 * ReactionListListener, which would otherwise stay attached.
 */
package app.fetch

import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Runs when the pending request is cancelled, e.g. by the timeout
internal class ReactionListTimeout(
    private val api: ReactionApi,
    private val token: String,
    private val label: String,
    private val continuation: CancellableContinuation<ReactionListResponse>,
    private val listener: ReactionListListener
): Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        continuation.resumeWithException(Exception("timeout"))
        api.chat.removeListener(listener)
    }
}
