package repository

import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.data.model.SmartTransferToUserRequestModel

/**
 * The calls the use cases in wepod/domain/usecase make on the ContactTransferRepository.
 */
interface ContactTransferRepository {
    suspend fun transferToUserWithLimit(request: SmartTransferToUserRequestModel): TransferToUserWithLimitResponse
    suspend fun transferToContact(code: String): TransferToUserWithLimitResponse
    suspend fun requestSettlement(request: CashWithDrawalRequestModel): Any?
    suspend fun confirmSettlement(trackingNumber: Long, code: String): CashWithdrawalResponseModel
}
