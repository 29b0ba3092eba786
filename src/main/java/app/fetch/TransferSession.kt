package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The Shaparak card transfer as the enter-card-info view model calls it (stood in no file). Its twelve
 * arguments go to ShaparakApi2.transferCard in the same order (transfer id, CVV2 or the card network's
 * sealed data, source card id, destination card, amount, second PIN, expiry month and year, the two
 * descriptions, save-expiry choice, and the request id the secrets were sealed with); the feature-name
 * header is not sent.
 */
class TransferSession @Inject constructor(private val service: ShaparakApi2) {

    operator fun invoke(
        transferTransactionId: String,
        cvv2: String?,
        sourceCardId: String?,
        destinationPan: String?,
        amount: Long?,
        pin2: String?,
        expireMonth: String?,
        expireYear: String?,
        transferFromDesc: String?,
        transferToDesc: String?,
        saveExpireDate: Boolean?,
        requestId: String,
    ): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(service.transferCard(transferTransactionId, cvv2, sourceCardId, destinationPan, amount,
                pin2, expireMonth, expireYear, transferFromDesc, transferToDesc, saveExpireDate, requestId, null)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
