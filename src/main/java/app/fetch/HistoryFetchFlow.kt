/*
 * Sends id1, id2 and text through the holder's sendInquiry and reports Loading, then Success
 * wrapping the result, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class HistoryFetchFlow(private val owner: HistoryHolder, private val id1: Long, private val id2: Long, private val text: String) {

    suspend operator fun invoke(collector: FlowCollector<Response<Any>>) {
        try {
            collector.emit(Response.Loading())
            // The collector takes Response<Any>, so the result is passed on without a specific
            // type.
            val historyModel = owner.service.sendInquiry(id1, id2, text)
            collector.emit(Response.Success(historyModel))
        } catch (fail: Exception) {
            collector.emit(Response.Failed())
        }
    }
}
