/*
 * Wraps one ThreadRepository.getMutualGroups call in a cold flow that emits Loading, then Success
 * with the result, or Error if anything throws; the call runs again each time the flow is
 * collected.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class GetMutualGroupsUseCase(
    private val repository: ThreadRepository
) {

    operator fun invoke(typeCode: String, count: Long, offSet: Long, threadId: Long) = flow {

        try {
            emit(Resource2.Loading())
            // Only a threadId of 0 waits 500 ms before the fetch.
            if (threadId == 0L)
                delay(500)
            val result = repository.getMutualGroups(typeCode, count, offSet, threadId)

            emit(Resource2.Success(result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
