/*
 * Wraps the city lookup for one state in a cold flow that does nothing until collected, then emits
 * Loading, followed by Success with the list or Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class GetCityListUseCase (private val repository: AddressRepository) {
    operator fun invoke(stateId: Long, delay: Long) = flow {
        try {
            emit(Resource.Loading())
            // Waits this many milliseconds after Loading and before the repository call.
            delay(delay)
            val cityList = repository.getCityList(stateId)
            emit(Resource.Success(cityList))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
