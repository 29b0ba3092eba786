/*
 * Starts a signal message in a thread through the repository. It emits Loading, then Success
 * wrapping whatever the repository returns, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository2

class StartSignalMessageUseCase(private val repository: ChatRepository2) {
    operator fun invoke(
        typeCode: String,
        threadId: Long,
        messageType: Int = 1,
    ): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.startSignalMessage(typeCode, threadId, messageType)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
