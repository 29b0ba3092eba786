/*
 * Runs a repository message edit for a thread and reports it as Loading, then Success wrapping the
 * result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.ChatRepository2

class EditMessagesUseCase(
    private val repository: ChatRepository2
) {
    operator fun invoke(typeCode: String, threadId: Long, content: String?) = flow<Resource2<Any>>{
        try {
            emit(Resource2.Loading())
            val list = repository.editMessages(typeCode,threadId,content)
            emit(Resource2.Success(list))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
