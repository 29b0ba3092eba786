/*
 * Adds a reaction to a message when the returned flow is collected, emitting Loading, then Success
 * with whatever the repository returns, or Error on an exception.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ReactionRepository

class AddReactionUseCase(private val repository: ReactionRepository) {
    operator fun invoke(typeCode: String, messageId: Long, threadId: Long, reactionId: Int): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val response = Resource2.Success(data = repository.addReaction(typeCode, messageId, threadId, reactionId))
            emit(response)
        } catch (e: Exception) {
            // Loading has already been emitted, so collectors see Loading before Error.
            emit(Resource2.Error())
        }
    }
}
