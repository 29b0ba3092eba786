/*
 * Runs a link transfer lookup as a flow that emits Loading, then one timed Success or Failed.
 * Failures are sorted by cause: HTTP 500, socket timeouts and refused connections carry a
 * ServerErrorEvent built from the exception, while other HTTP codes and other exceptions fail
 * without one.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class LinkRepository @Inject constructor(
    private val linkApi: TransferResultApi
) {

    fun fetch(path: String, attempts: Int): Flow<Response<Any>> = flow {
        emit(Response.Loading())
        val startTime = System.currentTimeMillis()
        /**
         * All network responses are delayed to ensure a minimum total wait time.
         * If the network call completes early, the result is held until 3 seconds
         * have passed before being emitted.
         */

        suspend fun emitDelayed(response: Response<Any>) {
            // startTime is captured from the enclosing flow block, so every branch measures from
            // the same moment, which is the Loading emission.
            val diff = System.currentTimeMillis() - startTime
            // 300 * 10 is 3000 ms, so a 400 ms call is held 2600 ms longer.
            val delayValue = 300 * 10 - diff
            if (delayValue > 0) {
                delay(delayValue)
            }
            emit(response)
        }

        try {
            val result = linkApi.getLinkTransfer(path, attempts)
            emitDelayed(Response.Success(result))
        } catch (e: HttpException) {
            // Only status 500 counts as a server error, so a 404, for example, yields a plain
            // Failed.
            val failedResponse: Response<Any> = if (e.code() == 500) {
                Response.Failed(ServerErrorEvent(e))
            } else {
                Response.Failed()
            }
            emitDelayed(failedResponse)
        } catch (e: SocketTimeoutException) {
            emitDelayed(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emitDelayed(Response.Failed(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // This catch must stay last, because placed earlier it would take every exception
            // before the specific branches could see it.
            emitDelayed(Response.Failed())
        }
    }
}
