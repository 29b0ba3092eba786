/*
 * Fetches reaction counts for the given message ids of one thread, emitting Loading, then Success
 * carrying the repository result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import repository.ChatRepository2
import kotlinx.coroutines.flow.flow

class ReactionCountUseCase(
    private val repository: ChatRepository2
) {

    operator fun invoke(
        typeCode: String,
        messages: List<Long>,
        threadId: Long
    ) = flow {
        try {
            emit(Resource2.Loading())
            val result = repository.getReactionCount(
                typeCode,
                threadId,
                ArrayList(messages)
            )
            emit(Resource2.Success(data = result))
        } catch (e: java.lang.Exception) {
            // The caught exception is discarded, so Error carries no cause.
            emit(Resource2.Error())
        }
    }
}
