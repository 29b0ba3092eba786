/*
 * Emits Loading, then the ticket detail fetched with from, to and key as Success; any exception
 * from that call becomes Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.RangeFetchFlow(
    outer: RangeServiceHolder, from: Int, to: Int, key: Long
) {
    try {
        emit(Response.Loading())
        val result = outer.service.getTicketDetail(from, to, key)
        emit(Response.Success(result))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
