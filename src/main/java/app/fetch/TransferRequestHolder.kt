/*
 * Submits a ShebaTransferRequestModel through requestShebaTransferOtp and emits Loading, then
 * Success or Failed. Server and connection failures carry a ServerErrorEvent, and all other
 * failures carry no cause.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject

class TransferRequestHolder @Inject   constructor(private val repository: TransferApi) {

    fun transferRequestFlow(model: ShebaTransferRequestModel): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val data = repository.requestShebaTransferOtp(model)
            emit(Response.Success(data))
        } catch (ex: HttpException) {
            // Only HTTP 500 is wrapped, so a 404 or 401 ends as a bare Failed.
            if (ex.code() == 500) {
                emit(Response.Failed(ServerErrorEvent(ex)))
            } else {
                emit(Response.Failed())
            }
        } catch (socketTimeout: SocketTimeoutException) {
            // Timeouts and refused connections are wrapped the same way as a 500.
            emit(Response.Failed(ServerErrorEvent(socketTimeout)))
        } catch (ex: ConnectException) {
            emit(Response.Failed(ServerErrorEvent(ex)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
