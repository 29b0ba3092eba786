/*
 * Performs one paged request through RemoteApi and reports its progress into a caller-supplied
 * FlowCollector as Loading, then Success or Failed. The eight arguments pass straight through to
 * fetchPage in the same order.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

// Fetches paged data and maps exceptions to ServerErrorEvent where appropriate
class PagedFetcher @Inject constructor(private val service: RemoteApi) {
    private suspend fun pagedFetchFlow(
        result: FlowCollector<Response<Any>>, first: String, second: String, third: String, longValue: Long, intValue: Int, fourth: String, fifth: String, sixth: String
    ) {
        // The first matching catch wins, so the specific exception types must stay above the final
        // Exception catch or they would never be reached.
        try {
            result.emit(Response.Loading())
            val pagedResult = service.fetchPage(first, second, third, longValue, intValue, fourth, fifth, sixth)
            result.emit(Response.Success(pagedResult))
        } catch (ex: HttpException) {
            // Only server errors (500) carry the exception
            if (ex.code() == 500) result.emit(Response.Failed(ServerErrorEvent(ex)))
            else result.emit(Response.Failed())
        } catch (ex: SocketTimeoutException) {
            // Timeouts and failed connections are wrapped like a 500, so the collector receives
            // the cause.
            result.emit(Response.Failed(ServerErrorEvent(ex)))
        } catch (ex: ConnectException) {
            result.emit(Response.Failed(ServerErrorEvent(ex)))
        } catch (_: Exception) {
            result.emit(Response.Failed())
        }
    }
}
