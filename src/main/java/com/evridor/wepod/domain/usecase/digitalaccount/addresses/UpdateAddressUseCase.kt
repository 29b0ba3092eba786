/*
 * Sends an address edit to the repository and reports it as a cold flow: Loading first, then
 * Success with the repository's result or Error when any step throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class UpdateAddressUseCase (private val repository: AddressRepository) {

    /**
     * Every field is nullable and forwarded unchanged in the repository's parameter order, and
     * unlike the other address use cases, the pause defaults to 2000 ms when callers omit it.
     */
    operator fun invoke(
        id: Long?,
        title: String?,
        stateId: Long?,
        cityName: String?,
        address: String?,
        cityId: Long?,
        postalCode: String?,
        phoneNumber: String?,
        description: String?,
        delay: Long = 2000
        ) = flow {
        try {
            emit(Resource.Loading())
            delay(delay)
            val result = repository.updateAddress(
                id,
                title,
                stateId,
                cityName,
                address,
                cityId,
                postalCode,
                phoneNumber,
                description
            )
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
