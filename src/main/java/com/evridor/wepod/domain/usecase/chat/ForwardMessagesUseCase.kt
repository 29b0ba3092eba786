/*
 * Forwards the given messages of a thread as a cold flow that emits Loading and then either
 * Success with the repository result or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import repository.ChatRepository
import kotlinx.coroutines.flow.flow

class ForwardMessagesUseCase(private val repository: ChatRepository) {

    operator fun invoke(
        typeCode: String,
        messageIds: ArrayList<Long>,
        threadId: Long
    ) = flow {
        try {
            emit(Resource.Loading())
            // The repository gets threadId before messageIds, which is not the order of invoke's
            // parameters.
            val result = repository.forwardMessages(typeCode, threadId, messageIds)
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
