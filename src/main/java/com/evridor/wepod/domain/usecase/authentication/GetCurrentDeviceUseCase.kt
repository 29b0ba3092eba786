/*
 * Fetches the current device from a SessionRepository and wraps it in a Loading, then Success or
 * Error flow.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import repository.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentDeviceUseCase(private val repository: SessionRepository) {
    operator fun invoke(
    ): Flow<Resource<ActiveSessionDeviceModel>> = flow {

        try {
            emit(Resource.Loading())
            val list = repository.getCurrentDevice()
            emit(Resource.Success(list))

        } catch (e: Exception) {

            // The caught exception is discarded, so callers only learn that the fetch failed.
            emit(Resource.Error())
        }
    }
}
