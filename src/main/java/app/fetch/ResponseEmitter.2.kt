/*
 * Reports one repository fetch to a flow collector as a Loading response, then either Success
 * carrying the fetched value or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class ResponseEmitter(
    private val repository: DigitalCardApi2
) {
    suspend fun emit(collector: FlowCollector<Response<Any?>>) {
        try {
            collector.emit(Response.Loading())
            val user = repository.fetch()
            collector.emit(Response.Success(user))
        } catch (e: Exception) {
            // The caught exception is not included in the failed response.
            collector.emit(Response.Failed())
        }
    }
}
