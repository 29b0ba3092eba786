package repository

/**
 * The repository UserOptionsRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface UserOptionsRepository {
    suspend fun setCurrency(currency: Int): Any?
}
