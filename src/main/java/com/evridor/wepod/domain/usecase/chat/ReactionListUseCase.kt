/*
 * Wraps the repository's paged reaction-list query in a cold flow of Resource states: Loading,
 * then Success with the list, or Error if any exception escapes.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository2

class ReactionListUseCase @Inject constructor(
    private val repository: ChatRepository2
) {
    operator fun invoke(
        typeCode: String,
        messageId: Long,
        threadId: Long,
        count: Long,
        offset: Long
    ): Flow<Resource<ArrayList<*>>> = flow {
        try {
            emit(Resource.Loading())

            // Suspends 500 ms after Loading, so collectors see that state before the repository is
            // queried.
            delay(500)

            val data = repository.reactionList(
                typeCode = typeCode,
                threadId = threadId,
                messageId = messageId,
                count = count,
                offset = offset
            )

            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
