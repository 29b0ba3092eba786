/*
 * Fetches service info for one user and emits Loading, then Success with the repository result, or
 * an Error with no details when any exception is thrown.
 */
package com.evridor.wepod.domain.usecase.chat.bot.thread

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ServiceInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class GetServiceInfoUserUseCase @Inject constructor(
    private val repository: BotRepository
) {

    /**
     * Nothing runs until the flow is collected, and each new collection calls the repository
     * again.
     */
    operator fun invoke(userId: Long): Flow<Resource2<ServiceInfoResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val serviceInfoList = repository.getServiceInfoForUser(userId)
            emit(Resource2.Success(serviceInfoList))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
