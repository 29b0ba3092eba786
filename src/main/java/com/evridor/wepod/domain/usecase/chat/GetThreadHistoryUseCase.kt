/*
 * Wraps one ChatRepository2.getThreadHistory call in a cold flow that emits Loading, then Success
 * with the history, or Error on any exception; nothing runs until the flow is collected.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.ChatRepository2

/**
 * GetThreadHistoryUseCase
 *                                   Dependencies
 *                                    ChatRepository2 -> used for getThreadHistory method
 */

class GetThreadHistoryUseCase(
    private val repository: ChatRepository2
) {

    operator fun invoke(
        typeCode: String,
        count: Long,
        offset: Long,
        threadId: Long = 0L,
        fromTime: Long? = null,
        toTime: Long? = null,
        toTimeNanos: Int? = null
    ) = flow {
        try {
            emit(Resource2.Loading())
            // All seven arguments pass through unchanged and in order, including the defaults of
            // threadId 0 and null time bounds, so what they mean is up to the repository.
            val result = repository.getThreadHistory(
                typeCode,
                count,
                offset,
                threadId,
                fromTime,
                toTime,
                toTimeNanos
            )
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            // The caught exception is dropped, so callers cannot tell failures apart.
            emit(Resource2.Error())
        }

    }
}
