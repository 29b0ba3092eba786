/*
 * Removes a reaction from one message through the repository, reporting the call as a cold flow of
 * Loading followed by Success with the response or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class RemoveReactionUseCase(private val repository: ChatRepository) {

    operator fun invoke(
        typeCode:String,
        threadId:Long,
        messageId:Long
    ): Flow<Resource<RemoveReactionResponse>> = flow {
        try {
            emit(Resource.Loading())

            // No reaction id is passed; only the type code, thread and message identify what the
            // repository removes.
            val data = repository.removeReaction(
                typeCode = typeCode,
                threadId =threadId,
                messageId = messageId
            )

            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
