package repository

import com.evridor.wepod.data.model.BankCardResponse

/**
 * The repository CardRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface CardRepository {
    suspend fun addDestinationCard(card: String, name: String): BankCardResponse?
}
