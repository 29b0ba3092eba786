package repository

/**
 * The repository DestinationShebaRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DestinationShebaRepository {
    suspend fun deleteDestinationSheba(id: Long): Any?
}
