/*
 * Runs a block under a deadline by starting it in a TimeoutCoroutine whose timer comes from the
 * context's Delay. withTimeout lets the TimeoutCancellationException escape, while
 * withTimeoutOrNull turns it into null only when its own timer raised it.
 */
package app.fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A non-positive limit fails before the block ever starts.
    if (timeMillis <= 0) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
        setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A non-positive limit returns null without running the block.
    if (timeMillis <= 0) return null

    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            setupTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {

        // An exception from a different, nested timeout carries another coroutine and is rethrown
        // so its own caller handles it.
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}

private fun <U, T : U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {

    val cont = coroutine.uCont
    val context = cont.context
    // The timer handle is disposed when the coroutine completes, so a block finishing early
    // cancels its pending timeout.
    coroutine.disposeOnCompletion(context.getDelay().invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context))

    // Starts the block undispatched on the current thread, returning its value if it finishes
    // without suspending, otherwise the suspension marker.
    return coroutine.startUndispatchedOrReturnIgnoreTimeout(coroutine, block)
}
