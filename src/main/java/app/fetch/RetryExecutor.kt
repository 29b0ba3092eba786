/*
 * Runs a suspending block in passes separated by growing waits until the retry count, the total
 * wait budget or the external done flag stops it, then calls onDone on the IO dispatcher unless
 * done was set. Each pass costs the base timeout plus exponential backoff, added to a running
 * total that is checked before the pass starts.
 */
package app.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.math.pow

class RetryExecutor(private val config: RetryConfig = RetryConfig()) {
    // Set from outside to stop further attempts and skip onDone
    var done = false

    suspend fun runWithRetries(block: suspend () -> Unit, onDone: () -> Unit, delayf: (Long) -> Unit = {}) {
        done = false
        val baseTimeout = config.backoffTimeoutMillis
        val maxTotal = config.maxTotalTimeoutMillis
        val maxRetries = config.maxRetries
        val multiplier = config.backoffMultiplier
        var retryAllowed = config.retryOnExceptions

        var retryCount = 0
        var elapsedWait = 0L

        while (retryCount <= maxRetries && elapsedWait < maxTotal && !done) {
            val waitTime = if (retryCount > 0) (baseTimeout * multiplier.pow(retryCount)).toLong() else 0L
            val remainingTime = baseTimeout + waitTime

            // With defaults, pass 0 costs 3000 and pass 1 costs 3000 + 6000 = 9000, totalling
            // 12000; pass 2 would cost 15000, so the loop breaks here and block runs twice.
            if (elapsedWait + remainingTime > maxTotal) break

            // delayf is only told the upcoming wait; the real suspension happens after block runs.
            if (retryCount > 0) delayf(remainingTime)

            try {
                block()
            } catch (e: Exception) {
                if (!retryAllowed) break
            }

            try {
                withTimeout(remainingTime) {
                    delay(remainingTime)
                }
            } catch (_: TimeoutCancellationException) {}

            elapsedWait += remainingTime
            retryCount++
        }

        if (!done) {
            withContext(Dispatchers.IO) {
                onDone()
            }
        }
    }

    data class RetryConfig(
        val backoffTimeoutMillis: Long = 3000L,
        val maxTotalTimeoutMillis: Long = 15000L,
        val maxRetries: Int = 5,
        val backoffMultiplier: Double = 2.0,
        val retryOnExceptions: Boolean = true
    )
}
