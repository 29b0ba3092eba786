package app.fetch

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.channels.Channel

/**
 * Buffers incoming [T] values and hands the whole buffer to [batchProducer], which may remove
 * the elements it has handled. Whatever is still buffered when the channel gets closed is passed
 * to [flushHandler].
 */
class BatchCollector<T>(
    private val capacity: Int = Int.MAX_VALUE,
    private val flushHandler: (List<T>) -> Unit,
    private val batchProducer: suspend (batch: MutableList<T>) -> Unit,
) {

    private val gate = atomic(false)

    private val buffer = ArrayDeque<T>()

    val channel = Channel<T>(
        capacity = capacity,
        onUndeliveredElement = { buffer.add(it) },
    )

    internal suspend fun collect() {
        try {
            while (true) {
                val result = channel.receive()
                buffer.add(result)
                // Keep handing the buffer over as long as the producer consumes from it.
                while (buffer.isNotEmpty()) {
                    var received = channel.tryReceive()
                    while (received.isSuccess) {
                        buffer.add(received.getOrThrow())
                        received = channel.tryReceive()
                    }
                    val batchSize = buffer.size
                    batchProducer(buffer)
                    // When the producer removed nothing, the loop stops handing over and waits for
                    // the next receive. Otherwise it drains the channel again and offers what
                    // remains.
                    if (batchSize == buffer.size) {
                        break
                    }
                }
            }
        }
        catch (error: Throwable) {
            flushRemaining(error)
            // The loop only exits by throwing, cancellation included, and the buffer is flushed
            // before the error propagates.
            throw error
        }
    }

    private fun flushRemaining(error: Throwable?) {
        // close returns false when the channel is already closed, so a repeated flush, or a flush
        // after collect failed, does nothing.
        if (!channel.close(error)) {
            return
        }
        var received = channel.tryReceive()
        while (received.isSuccess) {
            buffer.add(received.getOrThrow())
            received = channel.tryReceive()
        }
        if (buffer.isNotEmpty()) {
            // Snapshot first, because clear() below would otherwise empty the list handed to
            // flushHandler.
            val batch = buffer.toList()
            flushHandler(batch)
            buffer.clear()
        }
    }

    fun flush() {
        flushRemaining(null)
    }

    companion object

}
