/*
 * Asks the repository to make the given address the default, and reports the request as a cold
 * flow of Loading, then Success with the repository's result or Error if any step throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class SetDefaultAddressUseCase (private val repository: AddressRepository) {

    operator fun invoke(addressId: Long,delay: Long) = flow {
        try {
            emit(Resource.Loading())
            delay(delay)
            val result = repository.setDefaultAddress(addressId)
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
