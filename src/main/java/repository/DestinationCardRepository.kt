package repository

/**
 * The calls the use cases in wepod/domain/usecase make on the DestinationCardRepository.
 */
interface DestinationCardRepository {
    suspend fun removeDestinationCard(id: Long): Any?
}
