package repository

import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import com.evridor.core.data.model.SmartTransferReasonResponse
import com.evridor.wepod.data.model.response.ClientVersionResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the CardRequestCausesRepository.
 */
interface CardRequestCausesRepository {
    suspend fun getRePrintCardRequestCauses(): ArrayList<RequestSecondaryCardReasonResponse>?
    suspend fun getSecondaryCardRequestCauses(): ArrayList<RequestSecondaryCardReasonResponse>?
    suspend fun getTransferPurpose(): ArrayList<SmartTransferReasonResponse>?
    suspend fun getClientVersion(): ClientVersionResponse
}
