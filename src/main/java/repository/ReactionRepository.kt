package repository

/**
 * The calls the use cases in wepod/domain/usecase make on the ReactionRepository.
 */
interface ReactionRepository {
    suspend fun addReaction(typeCode: String, messageId: Long, threadId: Long, reactionId: Int): Any?
}
