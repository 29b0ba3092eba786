/*
 * Wraps the repository's join-service call for a thread in a flow that emits Loading, then the
 * response as Success, or a bare Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.chat.bot.thread

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.JoinServiceResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class JoinServiceUseCase @Inject constructor(
    private val repository: BotRepository,
) {
    operator fun invoke(
        threadId: Long,
    ): Flow<Resource<JoinServiceResponse>> = flow {
        try {
            emit(Resource.Loading())
            // The thread id is passed through unchanged, and one JoinServiceResponse comes back,
            // emitted as is.
            val responseList = repository.joinService(threadId)
            emit(Resource.Success(responseList))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
