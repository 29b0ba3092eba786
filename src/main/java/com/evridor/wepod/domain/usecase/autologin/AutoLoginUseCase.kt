/*
 * Wraps one auto-login call in a cold flow that emits loading, waits the given milliseconds, then
 * emits the repository's response or an error. Each collection repeats the whole sequence.
 */
package com.evridor.wepod.domain.usecase.autologin

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class AutoLoginUseCase(
    private val repository: BotRepository
) {
    operator fun invoke(
        userId: Long,
        packageName: String,
        delay: Long
    ): Flow<Resource2<AutoLoginResponseModel>> = flow {
        try {
            emit(Resource2.Loading())
            delay(delay)
            val response = repository.autoLogin(
                userId = userId,
                packageName = packageName
            )
            emit(Resource2.Success(data = response))
        } catch (e: Exception) {
            // Any exception from the wait or from the repository ends up here. The exception
            // itself is dropped, so collectors see no cause.
            emit(Resource2.Error())
        }
    }
}
