/*
 * Runs one transaction inquiry and holds back every outcome until at least 3000 ms have passed
 * since the call started, so each collection lasts at least that long. Loading is emitted first,
 * then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransactionInquiryResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class StatusPollingCollector (
    private val owner: StatusServiceHolder,
    private val transferId: String
) {
    suspend fun collect(collector: FlowCollector<Response<ShaparakTransactionInquiryResponse>>) {

        collector.emit(Response.Loading())
        val time = System.currentTimeMillis()
        val pollingDelay = 3000L
        val inquiry = try {
            val opResult = owner.service.getTransactionInquiry(transferId)
            // Example: an inquiry taking 1200 ms waits 1800 more, and one taking 3500 ms waits
            // none.
            System.currentTimeMillis().minus(time).let {
                if (pollingDelay - it > 0)
                    delay(pollingDelay - it)
            }
            opResult
        } catch (t: Exception) {

            System.currentTimeMillis().minus(time).let {
                if (pollingDelay - it > 0)
                    delay(pollingDelay - it)
            }
            collector.emit(Response.Failed())
            // Ends here so Success is never emitted after a failure.
            return
        }
        collector.emit(Response.Success(inquiry))
    }
}
