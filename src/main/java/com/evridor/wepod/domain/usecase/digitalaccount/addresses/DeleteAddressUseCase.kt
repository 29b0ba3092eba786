/*
 * Deletes one address by id in a cold Flow. It emits Loading, waits the given delay, calls the
 * repository and emits Success, or a bare Error on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class DeleteAddressUseCase(private val repository: AddressRepository) {

    operator fun invoke(
        addressId: Long, delay: Long,
    ) = flow {
        try {
            emit(Resource.Loading())
            delay(delay)
            val result = repository.deleteAddress(addressId)
            emit(Resource.Success(result))
        } catch (throwable: Exception) {
            emit(Resource.Error())
        }
    }
}
