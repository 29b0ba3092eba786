/*
 * Wraps the QR-code inquiry call for an itemId in a cold flow that emits Loading, then Success
 * with the result or a Failed, and each collection sends the request again.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class InquiryTransferQRCodeUseCase @Inject constructor(private val service: TransferQRApi) {

    fun fetchItem(itemId: String) = flow {
        try {
            emit(Response.Loading())
            val result = service.getInquiryTransferQRCode(itemId)
            emit(Response.Success(result))
        } catch (e: HttpException) {
            // Only status 500 attaches a ServerErrorEvent built from the exception; any other HTTP
            // code, such as 404, yields a bare Failed.
            if (e.code() == 500) {
                val serverErrorEvent = ServerErrorEvent(e)
                emit(Response.Failed<Any>(serverErrorEvent))
            } else
                emit(Response.Failed<Any>())
        } catch (e: SocketTimeoutException) {
            // Timeouts, like refused connections below, also yield a Failed that carries a
            // ServerErrorEvent.
            emit(Response.Failed<Any>(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Response.Failed<Any>(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(Response.Failed<Any>())
        }
    }
}
