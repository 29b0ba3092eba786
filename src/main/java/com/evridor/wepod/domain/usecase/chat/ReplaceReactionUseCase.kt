/*
 * Replaces a message's reaction through the repository and streams the outcome as Resource states:
 * Loading, then Success with the response, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ReplaceReactionUseCase(private val repository: ChatRepository) {

    operator fun invoke(
        typeCode:String,
        threadId:Long,
        messageId:Long,
        id:Int
    ): Flow<Resource<ReplaceReactionResponse>> = flow {
        try {
            emit(Resource.Loading())

            // The caller's id parameter is forwarded as reactionId, alongside typeCode, threadId
            // and messageId.
            val data = repository.replaceReaction(
                typeCode = typeCode,
                threadId =threadId,
                messageId = messageId,
                reactionId = id
            )

            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
