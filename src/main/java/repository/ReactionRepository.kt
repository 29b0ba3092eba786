package repository

/**
 * The repository ReactionRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ReactionRepository {
    suspend fun addReaction(typeCode: String, messageId: Long, threadId: Long, reactionId: Int): Any?
}
