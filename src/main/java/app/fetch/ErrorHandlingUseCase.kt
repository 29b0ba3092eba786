/*
 * Turns the error-details request for a product into a flow that emits Loading, then Success or
 * Failed, and splits failures into server-side ones that carry a ServerErrorEvent and all others.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Handles specific error types:
 *   - HTTP 500  → ServerErrorEvent
 *   - Timeout   → ServerErrorEvent
 *   - ConnectException → ServerErrorEvent
 *   - Other errors → regular Failed()
 */
class ErrorHandlingUseCase @Inject constructor(
    private val service: DigitalCardApi2,
) {
    fun errorFlow(productId: String): Flow<Response<ServiceRequest>> = flow {
        try {
            emit(Response.Loading())
            val result = service.fetchErrorDetails(productId)
            emit(Response.Success(result))
        } catch (e: HttpException) {
            // Only status 500 counts as a server error, so a 503 or a 404 ends as a plain Failed
            // with no event.
            if (e.code() == 500) {
                emit(Response.Failed(ServerErrorEvent(e)))
            } else {
                emit(Response.Failed())
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts and refused connections are treated like a 500, with the exception wrapped
            // in a ServerErrorEvent.
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // This general catch must stay last, or it would absorb the three specific cases
            // above.
            emit(Response.Failed())
        }
    }
}
