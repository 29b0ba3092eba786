/*
 * Asks the repository to mark a message as seen. Progress comes as a Resource2 flow: Loading, then
 * Success with a placeholder object, or Error.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository2

class SeenUseCase(private val repository: ChatRepository2) {
    operator fun invoke(typeCode: String, threadId: Long, messageId: Long): Flow<Resource2<Any?>> =
        flow {
            try {
                emit(Resource2.Loading())
                repository.seen(typeCode, threadId, messageId)
                emit(Resource2.Success(Any()))
            } catch (e: Exception) {
                // The exception is dropped, so collectors get Error with no cause.
                emit(Resource2.Error())
            }
        }
}
