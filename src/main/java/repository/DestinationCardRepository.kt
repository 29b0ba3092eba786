package repository

/**
 * The repository DestinationCardRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DestinationCardRepository {
    suspend fun removeDestinationCard(id: Long): Any?
}
