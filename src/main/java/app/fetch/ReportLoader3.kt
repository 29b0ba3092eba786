/*
 * Gives the same Loading, then Success or Failed, sequence as the ticket fetcher but calls
 * createTicketAsync, and Success carries that call's return value unchanged.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportLoader3 @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    fun loadReport(reportId: Long, title: String, content: String, tags: List<String>): Flow<Response<*>> {
        return flow<Response<Any?>> {
            try {
                emit(Response.Loading())
                val result = ticketRepository.createTicketAsync(reportId, title, content, tags)
                emit(Response.Success(result))
            } catch (exception: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
