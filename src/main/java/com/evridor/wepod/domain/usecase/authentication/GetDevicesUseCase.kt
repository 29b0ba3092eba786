/*
 * Wraps a repository lookup of active devices, paged by offset and limit, in a cold flow that
 * emits loading, then the response or an error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ActiveDevicesResponse
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDevicesUseCase(private val repository: OAuthRepository) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the repository call.
     */
    fun getDevices(offset: Int, limit: Int): Flow<Resource<ActiveDevicesResponse?>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.getDevices(offset, limit)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
