/*
 * Emits Loading, waits 500 ms on every collection, then emits Success with
 * ThreadRepository.getThreadInfo's result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class GetThreadInfoUseCase(
    private val repository: ThreadRepository
) {
    operator fun invoke(typeCode: String, threadId: Long) = flow {
        try {
            emit(Resource2.Loading())
            delay(500)
            val result = repository.getThreadInfo(typeCode, threadId)

            emit(Resource2.Success(result))
        } catch (e: Exception) {
            // The caught exception is discarded, and Error is built with no arguments.
            emit(Resource2.Error())
        }



    }
}
