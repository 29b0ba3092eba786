package repository

/**
 * The calls the use cases in wepod/domain/usecase make on the InAppRatingRepository.
 */
interface InAppRatingRepository {
    suspend fun submitInAppRating(rate: Int?, comment: String?): Any?
}
