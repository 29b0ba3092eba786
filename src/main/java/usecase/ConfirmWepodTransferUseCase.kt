package usecase

import app.fetch.TransferServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Confirms a transfer to a contact with its one-time code (in no file; written from the contact two-step view
 * model's call): Loading, then Success with the WepodTransferResponse, or Failed (a ServerErrorEvent for a 500,
 * a timeout or a refused connection); a call that fails is made again, up to [maxRetryCount] times in all.
 */
class ConfirmWepodTransferUseCase @Inject constructor(private val holder: TransferServiceHolder) {
    operator fun invoke(maxRetryCount: Int, request: ConfirmWepodTransferRequestModel): Flow<Response<Any?>> = flow {
        emit(Response.Loading())
        var attempt = 0
        while (true) {
            val failure: Response<Any?> = try {
                emit(Response.Success(holder.service.confirmWepodTransfer(request, null)))
                return@flow
            } catch (e: HttpException) {
                if (e.code() == 500) Response.Failed(ServerErrorEvent(e)) else Response.Failed()
            } catch (e: SocketTimeoutException) {
                Response.Failed(ServerErrorEvent(e))
            } catch (e: ConnectException) {
                Response.Failed(ServerErrorEvent(e))
            } catch (e: Exception) {
                Response.Failed()
            }
            if (++attempt >= maxRetryCount) {
                emit(failure)
                return@flow
            }
        }
    }
}
