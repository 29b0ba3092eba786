package repository

import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.data.model.SmartTransferToUserRequestModel

/**
 * The repository ContactTransferRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ContactTransferRepository {
    suspend fun transferToUserWithLimit(request: SmartTransferToUserRequestModel): Any?
    suspend fun transferToContact(code: String): Any?
    suspend fun requestSettlement(request: CashWithDrawalRequestModel): Any?
    suspend fun confirmSettlement(trackingNumber: Long, code: String): CashWithdrawalResponseModel?
}
