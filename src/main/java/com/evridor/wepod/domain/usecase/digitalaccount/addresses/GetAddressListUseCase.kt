/*
 * Loads the address list as a flow that emits Loading, then Success with the repository's list, or
 * Error() on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource2
import com.evridor.core.data.model.Address
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class GetAddressListUseCase(private val repository: AddressRepository) {
    operator fun invoke(minDuration: Long): Flow<Resource2<ArrayList<Address>>> = flow {
        try {
            emit(Resource2.Loading())
            // A fixed wait before the request, so the result arrives after minDuration plus the
            // request time.
            delay(minDuration)
            val addresses = repository.getAddressList()
            emit(Resource2.Success(addresses))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
