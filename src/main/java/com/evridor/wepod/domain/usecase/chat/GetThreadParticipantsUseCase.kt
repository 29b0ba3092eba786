/*
 * Emits Loading, then Success with one page of participants from ThreadRepository, or Error on any
 * exception.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class GetThreadParticipantsUseCase(
    private val repository: ThreadRepository
) {
    operator fun invoke(typeCode: String, threadId: Long, count: Long, offset: Long,query: String?) = flow {
        try {
            emit(Resource2.Loading())
            // Only the first page (offset 0) is delayed by 500 ms; later pages, such as offset 20,
            // are fetched at once.
            if (offset == 0L)
                delay(500)
            val result = repository.getThreadParticipants(typeCode, threadId, count, offset,query)
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }


    }
}
