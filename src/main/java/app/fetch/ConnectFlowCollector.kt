/*
 * Connects through the holder's service, then emits one marker object whether or not connect
 * throws, so collectors cannot tell success from failure.
 */
package app.fetch

import kotlinx.coroutines.flow.FlowCollector

class ConnectFlowCollector(private val owner: ChatSessionHolder) {
    suspend fun collect(emit: FlowCollector<Any>) {
        try {
            owner.service.connect()
            emit.emit(Any())
        } catch (e: Exception) {
            emit.emit(Any())
        }
    }
}
