/*
 * Calls joinService with ID on the holder's service and reports Loading, then Success with the
 * result, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class LimitFetchFlow(private val owner: LimitHolder, private val ID: Long) {

    suspend operator fun invoke(collector: FlowCollector<Response<*>>) {
        try {
            collector.emit(Response.Loading())
            val paymentMethodModel = owner.service.joinService(ID)
            collector.emit(Response.Success(paymentMethodModel))
        } catch (fail: Exception) {
            // Failures carry no exception or message.
            collector.emit(Response.Failed())
        }
    }
}
