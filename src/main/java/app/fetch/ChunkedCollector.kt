package app.fetch

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

/**
 * Collects incoming [T] values and dispatches them to [transform]. At any moment at most one
 * processing coroutine is in flight; the buffer absorbs arrivals while the in-flight job runs.
 *
 * Each arrival is appended to the buffer together with everything else pending in the channel,
 * and [flushHandler] is given the buffer. After every select iteration the next buffered element
 * is dispatched if no job is in flight. If the dispatched job has already completed, collection
 * stops and the element stays in the buffer.
 *
 * When collection ends, the channel is closed and [finalMaybeHandler] is called with any
 * remaining buffered elements; a failure is rethrown afterwards, a cancellation is not.
 *
 * @param transform suspend lambda applied to each input element.
 * @param capacity channel buffer capacity.
 * @param flushHandler called with the buffer whenever new elements arrive.
 * @param finalMaybeHandler called with the remaining buffered elements when the channel is closed.
 */
class ChunkedCollector<T> (
    private val capacity: Int = Integer.MAX_VALUE,
    private val flushHandler: (MutableList<T>) -> Unit,
    private val finalMaybeHandler: (List<T>) -> Unit = { },
    private val transform: suspend (T) -> Unit,
) {

    private val gate = atomic(false)

    private val buffer = ArrayDeque<T>()

    val channel = Channel<T>(
        capacity = capacity,
        onUndeliveredElement = { buffer.add(it) },
    )

    private fun closeAndFlush(error: Throwable?) {
        // The channel may already have been closed by the producer; leftovers are drained and
        // flushed either way.
        channel.close(error)
        var received = channel.tryReceive()
        while (received.isSuccess) {
            buffer.add(received.getOrThrow())
            received = channel.tryReceive()
        }
        if (buffer.isNotEmpty()) {
            val batch = buffer.toList()
            finalMaybeHandler(batch)
            buffer.clear()
        }
    }

    internal suspend fun runCollector() = coroutineScope {
        var currentJob = null as Deferred<Unit>?
        var failed = null as Throwable?
        while (isActive) {
            try {
                select<Unit> {
                    channel.onReceive { element ->
                        buffer.add(element)
                        var received = channel.tryReceive()
                        while (received.isSuccess) {
                            buffer.add(received.getOrThrow())
                            received = channel.tryReceive()
                        }
                        debugMessage {
                            buffer.toString()
                        }
                        // The live buffer is passed, so anything the handler removes is never
                        // dispatched.
                        flushHandler(buffer)
                    }
                    // Registered only while a job is in flight. Its completion clears currentJob
                    // so the next buffered element can be dispatched, and a failure in transform
                    // surfaces here through await.
                    currentJob?.onAwait {
                        currentJob = null
                    }
                }
            }
            catch (e: CancellationException) {
                debugMessage {
                    "cancelled"
                }
                break
            }
            catch (err: Throwable) {
                reportFailure()
                failed = err
                break
            }
            if (buffer.isNotEmpty() && currentJob == null) {
                // Peek, not remove: the element leaves the buffer only once its job is kept as in
                // flight.
                val element = buffer.first()
                val launched = async {
                    debugMessage {
                        element.toString()
                    }
                    transform(element)
                }
                // A job already complete at this point ends the loop with its element still first
                // in the buffer. That element then goes to finalMaybeHandler with the rest.
                if (launched.isCompleted) {
                    debugStatus {
                        element.toString()
                    }
                    break
                }
                buffer.removeFirst()
                currentJob = launched
            }
        }
        // Leftover elements are flushed before a recorded failure is rethrown.
        closeAndFlush(failed)
        failed?.let { throw it }
    }

    companion object

}
