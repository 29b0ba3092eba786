/*
 * Suspension helpers that schedule resumption through the context's Delay, falling back to
 * DefaultDelay when the interceptor does not implement it.
 */
package app.fetch

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Never resumes on its own; only cancellation ends the suspension.
 */
public suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine { }

public suspend fun delay(timeMillis: Long) {
    // Zero or negative delays return without suspending; Long.MAX_VALUE suspends without
    // scheduling, so only cancellation resumes it.
    if (timeMillis <= 0) return
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

internal fun CoroutineContext.getDelay(): Delay =
    get(ContinuationInterceptor) as? Delay ?: DefaultDelay

// Rounds a positive duration up to whole milliseconds; anything else becomes 0.
internal fun Duration.toDelayMillis(): Long = when (isPositive()) {
    // Adding 999,999 ns before truncating rounds up: 1.5 ms becomes 2,499,999 ns, so 2 ms, while
    // exactly 1 ms stays 1.
    true -> plus(999_999L.nanoseconds).inWholeMilliseconds
    false -> 0L
}
