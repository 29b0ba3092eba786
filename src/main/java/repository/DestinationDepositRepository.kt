package repository

/**
 * The repository DestinationDepositRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DestinationDepositRepository {
    suspend fun editDestinationDeposit(id: Long, deposit: String, title: String, bankCode: String): Any?
}
