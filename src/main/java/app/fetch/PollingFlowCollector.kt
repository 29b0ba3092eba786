/*
 * Shuts the service down with a five-second limit, waits two seconds, then emits one marker. A
 * timeout is an Exception here, so it also emits the marker.
 */
package app.fetch

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class PollingFlowCollector(private val owner: ChatServiceHolder) {
    suspend fun collect(emit: FlowCollector<Any>) {
        try {
            withTimeout(5.seconds) {
                owner.service.shutdown()
            }
            delay(2.seconds)
            emit.emit(Any())
        } catch (e: Exception) {
            emit.emit(Any())
        }
    }
}
