/*
 * Emits Loading, waits delayTime ms, calls setDefaultAddress with addressId and emits Success with
 * the result, or Failed on exception; ServiceHolder runs it from its own flow builder.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ServiceFetchFlow(private val delayTime: Long, private val owner: ServiceHolder, private val addressId: Long) {

    suspend operator fun invoke(collector: FlowCollector<Response<*>>) {
        try {
            collector.emit(Response.Loading<Any>())
            // A zero or negative delayTime skips the wait.
            delay(delayTime)
            val addressModel = owner.service.setDefaultAddress(addressId)
            collector.emit(Response.Success(addressModel))
        } catch (fail: Exception) {
            collector.emit(Response.Failed<Any>())
        }
    }
}
