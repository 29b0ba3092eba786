/*
 * Registers the given listener, which may be null, on the service and emits one marker object
 * whether or not registration throws.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.FlowCollector

class ListenerRegisterCollector(
    private val owner: ListenerRegistry,
    private val listener: ChatListener?,
) {
    suspend fun collect(emit: FlowCollector<Any>) {
        try {
            owner.service.registerListener(listener)
            emit.emit(Any())
        } catch (e: Exception) {
            emit.emit(Any())
        }
    }
}
