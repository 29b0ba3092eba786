/*
 * Runs one fetchInquiry call for key on the holder's service and reports it to the collector as
 * Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse
import kotlinx.coroutines.flow.FlowCollector

class BalanceFetchFlow(private val owner: BalanceHolder, private val key: Long) {

    suspend operator fun invoke(collector: FlowCollector<Response<WithdrawInquiryResponse>>) {
        try {
            collector.emit(Response.Loading())
            val balanceModel = owner.service.fetchInquiry(key)
            collector.emit(Response.Success(balanceModel))
        } catch (fail: Exception) {
            // The exception is dropped; collectors see only Failed.
            collector.emit(Response.Failed())
        }
    }
}
