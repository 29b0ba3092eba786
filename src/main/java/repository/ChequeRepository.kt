package repository

import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse
import com.evridor.wepod.data.model.ChequeTransferSuccessResponse
import com.evridor.wepod.data.model.DraftChequeResponse
import okhttp3.RequestBody

/**
 * The repository ChequeRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ChequeRepository {
    suspend fun chequeCarriersInquiry(pageNumber: Int, pageSize: Int?): ArrayList<ChequeResponse>?
    suspend fun checkAccessibility(): Any?
    suspend fun getChequeTransferRequests(statusList: List<String>, offset: Int, limit: Int?): ArrayList<DraftChequeResponse>?
    suspend fun transferChequeRequest(body: RequestBody?): ChequeTransferSuccessResponse?
    suspend fun chequeStatusInquiry(sayadId: String?): ChequeResponse?
    suspend fun transferCheque(body: RequestBody?): ChequeTransferSuccessResponse?
    suspend fun chequeTransferPreview(sayadId: String?, acquireDepositNumber: String?): ChequeTransferPreviewResponse?
}
