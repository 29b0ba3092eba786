package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PolTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A Pol transfer's state asked again (in no file; written from SmartTransferPolReceiptViewModel's call):
 * Loading, then Success with the PolTransferResponse, or Failed.
 */
class IPolTransactionInquiryUseCase @Inject constructor(private val service: TransferResultApi) {
    operator fun invoke(transactionId: String): Flow<Response<PolTransferResponse>> = flow {
        emit(Response.Loading())
        try {
            emit(Response.Success(service.getPolTransfer(transactionId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
