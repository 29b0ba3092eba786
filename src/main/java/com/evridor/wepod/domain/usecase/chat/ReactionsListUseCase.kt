/*
 * Exposes the repository's reactions lookup for one message as a cold flow: each collection emits
 * Loading, then Success with the response, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ReactionsListUseCase(private val repository: ChatRepository) {

    operator fun invoke(
        typeCode:String,
        threadId:Long,
        messageId:Long
    ): Flow<Resource<ReactionListResponse>> = flow {
        try {
            emit(Resource.Loading())

            val data = repository.reactionsList(
                typeCode = typeCode,
                threadId =threadId,
                messageId = messageId
            )

            emit(Resource.Success(data))
        } catch (e: Exception) {
            // The caught exception is dropped, so Error carries no cause and collectors cannot
            // tell failures apart.
            emit(Resource.Error())
        }
    }
}
