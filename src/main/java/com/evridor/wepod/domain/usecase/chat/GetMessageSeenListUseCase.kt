/*
 * Loads one page of the users who have seen a message as a flow of Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import repository.ChatRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class GetMessageSeenListUseCase(private val repository: ChatRepository) {

    fun getMessageSeenList(typeCode: String, messageId: Long, offset: Long, count: Long) = flow {
        try {
            emit(Resource.Loading())
            // Short wait before loading the first page
            if (offset == 0L)
                delay(500)
            // The repository takes count before offset, the reverse of this method's parameter
            // order; an offset of 0 reaches here only after the wait.
            val result = repository.getMessageSeen(typeCode, messageId, count, offset)
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
