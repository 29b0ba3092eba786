/*
 * Wraps one call to the remote list endpoint as a sequence of Response values pushed into a
 * caller-supplied FlowCollector: Loading first, then Success with the raw result, or Failed.
 * Server errors and network failures carry the exception inside a ServerErrorEvent, while every
 * other failure yields a bare Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

// Simple list fetch with error mapping
class ListFetcher3 @Inject constructor(private val service: RemoteApi) {
    private suspend fun listFetchFlow(result: FlowCollector<Response<Any>>, first: String, second: String, third: String, longValue: Long, intValue: Int, fourth: String, fifth: String) {
        try {
            result.emit(Response.Loading())
            val r = service.fetchList(first, second, third, longValue, intValue, fourth, fifth)
            result.emit(Response.Success(r))
        } catch (ex: HttpException) {
            // Only status 500 keeps the exception; a 404, for example, takes the else branch and
            // emits a bare Failed.
            if (ex.code() == 500) result.emit(Response.Failed(ServerErrorEvent(ex)))
            else result.emit(Response.Failed())
        } catch (ex: SocketTimeoutException) {
            result.emit(Response.Failed(ServerErrorEvent(ex)))
        } catch (ex: ConnectException) {
            result.emit(Response.Failed(ServerErrorEvent(ex)))
        } catch (_: Exception) {
            result.emit(Response.Failed())
        }
    }
}
