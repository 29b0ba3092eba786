package usecase

import app.fetch.TransferRequestCollector
import app.fetch.TransferServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks a one-time code for a transfer to a contact (in no file; written from the contact two-step view model's
 * call): Loading, then Success with the WepodTransferOtpResponse, or Failed, through [TransferRequestCollector].
 */
class RequestWepodTransferOtpUseCase @Inject constructor(private val holder: TransferServiceHolder) {
    operator fun invoke(request: WepodTransferRequestModel): Flow<Response<Any>> = flow {
        TransferRequestCollector(holder, request).collect(this)
    }
}
