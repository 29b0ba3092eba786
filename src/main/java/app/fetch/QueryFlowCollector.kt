/*
 * Emits Loading, then the OTP verification result for the query as Success.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Any>>.collectQuery(owner: QueryFlowSource, query: String) {
    try {
        emit(Response.Loading())

        val result = owner.repository.verifyPhysicalCardOtpCode(query)
        emit(Response.Success(result))

    } catch (e: SocketTimeoutException) {
        // This clause precedes the general one, so only timeouts emit Failed with a
        // ServerErrorEvent.
        emit(Response.Failed(ServerErrorEvent(e)))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
