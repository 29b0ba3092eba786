/*
 * Sends one Wepod transfer OTP request and turns its outcome into Loading, then Success or Failed,
 * attaching a ServerErrorEvent only for HTTP 500, socket timeouts and connection failures.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TransferRequestCollector (
    private val owner: TransferServiceHolder,
    private val model: WepodTransferRequestModel
) {
    suspend fun collect(collector: FlowCollector<Response<Any>>) {
        try {
            collector.emit(Response.Loading())
            val opResult = owner.service.requestWepodTransferOtp(model)
            collector.emit(Response.Success(opResult))
        } catch (e: HttpException) {
            // Any non-500 HTTP code, such as 404, yields a bare Failed.
            if (e.code() == 500)
                collector.emit(Response.Failed(ServerErrorEvent(e)))
            else
                collector.emit(Response.Failed())
        } catch (e: SocketTimeoutException) {
            collector.emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            collector.emit(Response.Failed(ServerErrorEvent(e)))
        } catch (t: Exception) {
            collector.emit(Response.Failed())
        }
    }
}
