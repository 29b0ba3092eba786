/*
 * Runs one confirmWepodTransfer call as a cold flow: each collection emits Loading, then Success
 * with the repository's result. Failures map the same way as in ShebaTransferFlow. HTTP 500,
 * timeouts and connection failures carry a ServerErrorEvent, and anything else gives a plain
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class WepodTransferFlow(
    private val transferType: Int,
    private val useCase: WepodTransferUseCase,
    private val request: ConfirmWepodTransferRequestModel
) : Flow<Response<Any?>> {

    override suspend fun collect(collector: FlowCollector<Response<Any?>>) {
        try {
            collector.emit(Response.Loading())
            val savedResult = useCase.repository.confirmWepodTransfer(
                request,
                if (transferType == QrMode.QRCODE.get()) "QRTransfer" else null
            )
            collector.emit(Response.Success(savedResult))
        } catch (e: HttpException) {
            // Only status 500 is wrapped in a ServerErrorEvent, and every other HTTP status yields
            // a plain Failed.
            if (e.code() == 500) {
                collector.emit(
                    Response.Failed(ServerErrorEvent(e))
                )
            } else {
                collector.emit(Response.Failed())
            }
        } catch (e: SocketTimeoutException) {
            collector.emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            collector.emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: Exception) {
            collector.emit(Response.Failed())
        }
    }
}
