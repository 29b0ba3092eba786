package repository

/**
 * The calls the use cases in wepod/domain/usecase make on the DestinationShebaRepository.
 */
interface DestinationShebaRepository {
    suspend fun deleteDestinationSheba(id: Long): Void?
}
