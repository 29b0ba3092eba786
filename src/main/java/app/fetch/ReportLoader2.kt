/*
 * Runs one seven-argument report request as a cold flow that emits loading, then success, and
 * sorts failures so only some carry a server error event.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ReportLoader2 @Inject constructor(private val service: RemoteApi) {
    fun fetchReport(
        firstText: String,
        secondText: String,
        thirdText: String,
        number: Long,
        count: Int,
        fourthText: String,
        fifthText: String
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = service.fetchReport(firstText, secondText, thirdText, number, count, fourthText, fifthText)
            emit(Response.Success(result))
        } catch (error: HttpException) {
            // Only server-side failures carry an error event
            if (error.code() == 500) {
                emit(Response.Failed(ServerErrorEvent(error)))
            } else {
                // Any other HTTP status, such as 404, fails without an event.
                emit(Response.Failed())
            }
        } catch (error: SocketTimeoutException) {
            // Timeouts and refused connections also carry an error event, so callers get them the
            // same way as a 500.
            emit(Response.Failed(ServerErrorEvent(error)))
        } catch (error: ConnectException) {
            emit(Response.Failed(ServerErrorEvent(error)))
        } catch (error: Exception) {
            // This general handler must stay last, or the specific cases above would never be
            // reached.
            emit(Response.Failed())
        }
    }
}
