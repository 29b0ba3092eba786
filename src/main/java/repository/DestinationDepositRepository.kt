package repository

/**
 * The calls the use cases in wepod/domain/usecase make on the DestinationDepositRepository.
 */
interface DestinationDepositRepository {
    suspend fun editDestinationDeposit(id: Long, deposit: String, title: String, bankCode: String): Any?
}
