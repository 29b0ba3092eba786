package shared

import app.fetch.TransferServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The first step of a Pol transfer (in no file; written from SmartTransferPolConfirmViewModel's call): the
 * wallet service's Pol transfer with the arguments in order (transaction id, amount, destination IBAN, purpose
 * code, description, payment id, type code). Loading, then Success with the PolTransferResponse, or Failed
 * (a ServerErrorEvent for a 500, a timeout or a refused connection).
 */
class PolTransferUseCase @Inject constructor(private val holder: TransferServiceHolder) {
    operator fun invoke(
        transactionId: String?,
        amount: Long,
        accountNumber: String,
        destinationBankRefId: Int,
        description: String?,
        reference: String?,
        reQuestId: Int?,
    ): Flow<Response<Any?>> = flow {
        emit(Response.Loading())
        emit(serverCall { holder.service.submitPolTransfer(transactionId, amount, accountNumber, destinationBankRefId, description, reference, reQuestId) })
    }
}

/** One service call as a Response: Success with its result, or Failed as the transfer use cases report it. */
internal suspend fun serverCall(call: suspend () -> Any?): Response<Any?> = try {
    Response.Success(call())
} catch (e: HttpException) {
    if (e.code() == 500) Response.Failed(ServerErrorEvent(e)) else Response.Failed()
} catch (e: SocketTimeoutException) {
    Response.Failed(ServerErrorEvent(e))
} catch (e: ConnectException) {
    Response.Failed(ServerErrorEvent(e))
} catch (e: Exception) {
    Response.Failed()
}
