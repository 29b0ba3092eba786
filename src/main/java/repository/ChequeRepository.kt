package repository

import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.data.model.ChequeTransferSuccessResponse
import com.evridor.wepod.data.model.DraftChequeResponse
import com.evridor.wepod.data.model.response.ChequeTransferPreviewResponse
import okhttp3.RequestBody

/**
 * The calls the use cases in wepod/domain/usecase make on the ChequeRepository.
 */
interface ChequeRepository {
    suspend fun chequeCarriersInquiry(pageNumber: Int, pageSize: Int?): ArrayList<ChequeResponse?>?
    suspend fun checkAccessibility(): Boolean
    suspend fun getChequeTransferRequests(statusList: List<String>, offset: Int, limit: Int?): ArrayList<DraftChequeResponse>?
    suspend fun transferChequeRequest(body: RequestBody?): ChequeTransferSuccessResponse
    suspend fun chequeStatusInquiry(sayadId: String?): ChequeResponse
    suspend fun transferCheque(body: RequestBody?): ChequeTransferSuccessResponse
    suspend fun chequeTransferPreview(sayadId: String?, acquireDepositNumber: String?): ChequeTransferPreviewResponse
}
