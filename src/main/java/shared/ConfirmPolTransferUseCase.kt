package shared

import app.fetch.TransferServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PolTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The second step of a Pol transfer (in no file; written for the Pol two-step view model): the first step's
 * transfer confirmed with the one-time code. Loading, then Success with the PolTransferResponse, or Failed.
 */
class ConfirmPolTransferUseCase @Inject constructor(private val holder: TransferServiceHolder) {
    operator fun invoke(transfer: PolTransferResponse, code: String, typeCode: Int?): Flow<Response<Any?>> = flow {
        emit(Response.Loading())
        emit(serverCall {
            holder.service.submitPolTransferDetailed(
                transfer.transactionId, code, typeCode ?: transfer.typeCode ?: 0, transfer.referenceNumber, transfer.sourceName,
                transfer.destIBan, transfer.destName, transfer.amount, transfer.description, transfer.paymentId,
                transfer.transactionDate, transfer.purpose,
            )
        })
    }
}
