/*
 * Packs the cheque transfer fields into a JSON body and submits it, exposing the outcome as a cold
 * flow of Loading, then Success with the service result or Failed if building or sending throws.
 * The request runs only when the returned flow is collected, not when submit is called, and again
 * on each collection.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

// submission handler
class SubmitRepository @Inject constructor(
    private val service: ChequeApi2
) {
    suspend fun submit(
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        ownerIdentifierCode: String,
        transferCauseCode: Int?,
        isCheckSigned: Boolean,
        canBouncedCheque: Boolean,
    ) = flow {
        emit(Response.Loading())
        try {
            val jo = JSONObject().apply {
                put("sayadId", sayadId)
                put("acquireDepositNumber", acquireDepositNumber)
                put("rearImageHash", rearImageHash)
                put("frontImageHash", frontImageHash)
                put("ownerIdentifierCode", ownerIdentifierCode)
                // A null code removes the key, so the body omits transferCauseCode instead of
                // sending null.
                put("transferCauseCode", transferCauseCode)
                put("isCheckSigned", isCheckSigned)
                put("canBouncedCheque", canBouncedCheque)
            }
            val body = NetworkUtils.toRequestBody(jo)
            val result = service.submitTransfer(body)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
