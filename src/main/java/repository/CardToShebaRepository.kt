package repository

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse

/**
 * The repository CardToShebaRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface CardToShebaRepository {
    suspend fun detectInputType(input: String, type: Int): SmartTransferDetectInputModel?
    suspend fun transferTypesList(input: String, destCardId: Int, amount: Long, transferMethod: String?, operation: Int?): ArrayList<SmartTransferTypeResponse>?
    suspend fun cardToSheba(number: String): DepositToShebaResponseModel?
    suspend fun getFrequentTransactions(): Any?
    suspend fun convertDepositToSheba(deposit: String, bankCode: String): Any?
}
