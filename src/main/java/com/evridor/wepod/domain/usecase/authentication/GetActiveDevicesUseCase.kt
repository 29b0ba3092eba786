/*
 * Fetches the active device list from the repository as a cold flow: Loading, then Success with
 * the list, or an Error carrying nothing from the exception.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.flow

class GetActiveDevicesUseCase(
    private val repository: OAuthRepository
) {

    operator fun invoke() = flow {

        try {

            emit(Resource.Loading())

            val list = repository.getActiveDevices()

            emit(Resource.Success(list))

        } catch (e: Exception) {
            emit(Resource.Error())
        }

    }

}
