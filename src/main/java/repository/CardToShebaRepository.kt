package repository

import com.evridor.wepod.data.model.DepositToShebaResponseModel
import com.evridor.wepod.data.model.SmartTransferDetectInputModel
import com.evridor.wepod.data.model.response.SmartTransferTypeResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the CardToShebaRepository.
 */
interface CardToShebaRepository {
    suspend fun detectInputType(input: String, type: Int): SmartTransferDetectInputModel
    suspend fun transferTypesList(input: String, destCardId: Int, amount: Long, transferMethod: String?, operation: Int?): ArrayList<SmartTransferTypeResponse>?
    suspend fun cardToSheba(number: String): DepositToShebaResponseModel
    suspend fun getFrequentTransactions(): Any?
    suspend fun convertDepositToSheba(deposit: String, bankCode: String): DepositToShebaResponseModel
}
