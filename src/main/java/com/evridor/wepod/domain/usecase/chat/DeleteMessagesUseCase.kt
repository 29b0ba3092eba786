/*
 * Runs the repository's message deletion inside a flow that emits Loading, then Success holding
 * whatever the repository returns, or Error if it throws; all three arguments pass through
 * unchanged.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository2

class DeleteMessagesUseCase(private val repository: ChatRepository2) {

    operator fun invoke(
        typeCode: String,
        messageIds: ArrayList<Long>,
        deleteForAll: Boolean
    ): Flow<Resource2<Any?>> =
        flow {
            try {
                emit(Resource2.Loading())
                val result = repository.deleteMessages(typeCode, messageIds, deleteForAll)
                emit(Resource2.Success(result))
            } catch (t: Exception) {
                emit(Resource2.Error())
            }
        }
}
