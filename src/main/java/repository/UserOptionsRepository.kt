package repository

/**
 * The calls the use cases in wepod/domain/usecase make on the UserOptionsRepository.
 */
interface UserOptionsRepository {
    suspend fun setCurrency(currency: Int): Any?
}
