/*
 * Fetches the full state list as a cold flow that emits Loading, pauses for the given time, then
 * emits Success with the repository's list or Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class GetStateListUseCase (private val repository: AddressRepository) {
    operator fun invoke(delay: Long) = flow {
        try {
            emit(Resource.Loading())
            delay(delay)
            val stateList = repository.getStateList()
            emit(Resource.Success(stateList))
        } catch (e: Exception) {
            // An exception from either the pause or the repository call ends up here, and its
            // cause is not passed on.
            emit(Resource.Error())
        }
    }
}
