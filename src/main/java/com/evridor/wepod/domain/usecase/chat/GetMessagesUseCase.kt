/*
 * Loads a page of a thread's messages by count, offset and uniqueId, emitting Loading, then
 * Success with the result or Error if the repository throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import repository.ChatRepository
import kotlinx.coroutines.flow.flow

class GetMessagesUseCase(private val repository: ChatRepository) {

    fun getMessages(typeCode: String, threadId: Long, count: Long,  offset: Long, uniqueId: String) = flow {
        try {
            emit(Resource.Loading())
            val result = repository.getMessages(typeCode, threadId, count, offset, uniqueId)
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
