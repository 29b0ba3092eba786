package repository

import com.evridor.wepod.data.model.BankCardInfoResponse
import com.evridor.wepod.data.model.BankCardResponse

/**
 * The repository TransferDestinationRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface TransferDestinationRepository {
    suspend fun editDestinationCard(id: Long, card: String, name: String): BankCardResponse?
    suspend fun getCardsList(value: String?, page: Int, size: Int, type: Int?): ArrayList<BankCardResponse>?
    suspend fun getCardInfo(englishCard: String?): BankCardInfoResponse?
}
