/*
 * Submits a ticket through the repository and reports progress as a cold flow, and each collection
 * calls createTicket again with the same arguments.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportFetcher @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    fun fetchReport(reportId: Long, title: String, content: String, tags: List<String>): Flow<Response<*>> {
        // The explicit Response<Any?> type lets Loading, an untyped Success and Failed share one
        // flow, which is then widened to Response<*>.
        return flow<Response<Any?>> {
            try {
                emit(Response.Loading())
                val result = ticketRepository.createTicket(reportId, title, content, tags)
                emit(Response.Success(result))
            } catch (exception: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
