/*
 * Emits Loading, calls requestOtp once, then emits Success with its result or a payload-free
 * Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class DetailsFetchCollector (
    private val owner: DetailsServiceHolder,
    private val id: String?,
    private val trackingCode: String?,
    private val timeoutMs: Long
) {
    /**
     * Holder values arrive positionally: requestId, walletId and amount become id, trackingCode
     * and timeoutMs.
     */
    suspend fun collect(collector: FlowCollector<Response<Any>>) {
        return try {
            collector.emit(Response.Loading())
            // In requestOtp's order: the source card id, the destination card and the amount.
            val opResult = owner.service.requestOtp(id, trackingCode, timeoutMs)
            collector.emit(Response.Success(opResult))
        } catch (t: Exception) {
            collector.emit(Response.Failed())
        }
    }
}
