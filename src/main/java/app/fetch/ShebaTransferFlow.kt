/*
 * Runs one confirmShebaTransfer call as a cold flow: each collection emits Loading, then Success
 * with the repository's result. Failures are sorted by cause. HTTP 500, socket timeouts and
 * connection failures become Failed wrapping the exception in a ServerErrorEvent, while other HTTP
 * codes and any other exception give a plain Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ShebaTransferFlow(
    private val useCase: ShebaTransferUseCase,
    private val request: ConfirmShebaTransferRequestModel
) : Flow<Response<Any?>> {

    override suspend fun collect(collector: FlowCollector<Response<Any?>>) {
        try {
            collector.emit(Response.Loading())
            val savedResult = useCase.repository.confirmShebaTransfer(request)
            collector.emit(Response.Success(savedResult))
        } catch (e: HttpException) {
            // Only status 500 counts as a server error; a 404, for example, falls through to the
            // plain Failed below.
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
