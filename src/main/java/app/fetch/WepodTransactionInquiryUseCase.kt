package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.WepodTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A wallet transfer's state. Loading, then Success or Failed. */
class WepodTransactionInquiryUseCase @Inject constructor(private val repository: TransferResultApi) {

    operator fun invoke(trackingCode: String, smsStatus: Int): Flow<Response<WepodTransferResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getWepodTransfer(trackingCode, smsStatus)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
