package repository

import com.evridor.wepod.data.model.BankCardInfoResponse
import com.evridor.wepod.data.model.BankCardResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the TransferDestinationRepository.
 */
interface TransferDestinationRepository {
    suspend fun editDestinationCard(id: Long, card: String, name: String): BankCardResponse?
    suspend fun getCardsList(value: String?, page: Int, size: Int, type: Int?): ArrayList<BankCardResponse>?
    suspend fun getCardInfo(englishCard: String?): BankCardInfoResponse?
}
