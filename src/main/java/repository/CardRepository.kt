package repository

import com.evridor.wepod.data.model.BankCardResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the CardRepository.
 */
interface CardRepository {
    suspend fun addDestinationCard(card: String, name: String): BankCardResponse
}
