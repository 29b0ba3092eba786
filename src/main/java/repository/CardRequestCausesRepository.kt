package repository

import com.evridor.core.data.model.ClientVersionResponse
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import com.evridor.core.data.model.SmartTransferReasonResponse

/**
 * The repository CardRequestCausesRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface CardRequestCausesRepository {
    suspend fun getRePrintCardRequestCauses(): ArrayList<RequestSecondaryCardReasonResponse>?
    suspend fun getSecondaryCardRequestCauses(): ArrayList<RequestSecondaryCardReasonResponse>?
    suspend fun getTransferPurpose(): ArrayList<SmartTransferReasonResponse>?
    suspend fun getClientVersion(): ClientVersionResponse?
}
