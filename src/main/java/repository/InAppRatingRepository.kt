package repository

/**
 * The repository InAppRatingRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface InAppRatingRepository {
    suspend fun submitInAppRating(rate: Int?, comment: String?): Any?
}
