/*
 * Fetches repository data as a cold flow of loading then success, and tells failures apart:
 * timeouts carry a server error event, other exceptions carry none.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimeoutSourceHolder @Inject constructor(
    private val source: DataRepository,
) {

    fun fetchWithTimeout(query: String): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val data = source.fetchData(query)
            emit(Response.Success(data))
        } catch (timeout: SocketTimeoutException) {
            // A timeout is reported as a server error event
            emit(Response.Failed(ServerErrorEvent(timeout)))
        } catch (e: Exception) {
            // Reached only for exceptions that are not timeouts, since the more specific catch
            // above is tried first.
            emit(Response.Failed())
        }
    }
}
