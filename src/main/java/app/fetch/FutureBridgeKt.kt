package app.fetch

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

internal fun jobToFuture(job: Job): ListenableFuture<Any?> {
    return CallbackToFutureAdapter.getFuture(JobCompletionResolver(job, "Job.asListenableFuture"))
}

/**
 * Completes [out] once this deferred finishes, mapping a successful value through [ex].
 */
internal fun <T, R> Deferred<out T>.completeWithMapped(out: CompletableDeferred<R>, ex: (T) -> R) {
    invokeOnCompletion(MappedCompletionHandler(this, out, ex))
}

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> Deferred<out T>.completeFromSource(out: CompletableDeferred<T>, e: Throwable?) {
    if (e != null) {
        completeExceptionally(out, e)
    } else {
        // getCompleted throws unless this deferred has finished, so call this only from a
        // completion handler.
        out.complete(getCompleted())
    }
}

internal fun <T> completeExceptionally(out: CompletableDeferred<T>, error: Throwable) {
    // A cancellation of the source shows up as a cancellation of out, not as an ordinary failure.
    when (error) {
        is CancellationException -> out.cancel(error)
        else -> out.completeExceptionally(error)
    }
}

/** Awaits this deferred for at most [timeoutMs] and returns whether it produced a non-null value in time. */
internal suspend fun <T> Deferred<out T>.awaitWithTimeout(timeoutMs: Long): Boolean {
    // Returns false both when the timeout expires and when the deferred completes with null,
    // because withTimeoutOrNull yields null in either case.
    return withTimeoutOrNull(timeoutMs) { await() } != null
}
