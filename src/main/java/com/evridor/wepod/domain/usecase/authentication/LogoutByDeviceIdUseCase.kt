/*
 * Wraps the repository's device logout in a cold flow that emits Loading, then Success with the
 * response, or Error if anything throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogoutByDeviceIdUseCase (
    private val repository: OAuthRepository
) {
    operator fun invoke( delay: Long = 0 , deviceId: String ): Flow<Resource2<Any>> = flow {
        try {
            // Runs before Loading, so collectors see nothing during the wait; the default of zero
            // skips it.
            delay(delay)
            emit(Resource2.Loading())
            val response = repository.logoutByDeviceId(deviceId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }


}
