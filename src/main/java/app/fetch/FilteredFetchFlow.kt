package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * page, take, query and take2 are forwarded unchanged; getTicketList errors surface as Failed rather than
 * being rethrown.
 */
internal suspend fun FlowCollector<Response<Any>>.FilteredFetchFlow(
    outer: FilteredServiceHolder, page: Int, take: Int, query: String?, take2: Int
) {
    try {
        emit(Response.Loading())
        val result = outer.service.getTicketList(page, take, query, take2)
        emit(Response.Success(result))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
