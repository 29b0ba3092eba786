/*
 * Emits Loading, then the given repository's overall status as Success, or Failed if that call
 * throws; no holder is involved.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.SimpleFetchFlow(
    service: TicketRepository
) {
    try {
        emit(Response.Loading())
        val result = service.getOverallStatus()
        emit(Response.Success(result))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
