/*
 * Adds an address in a cold Flow. It emits Loading, waits delay milliseconds (2000 by default),
 * then emits Success with the repository's result. Any exception from the wait or the call becomes
 * a bare Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount.addresses

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.AddressRepository

class AddAddressUseCase(
    private val repository: AddressRepository,
) {
    operator fun invoke(
        name: String?,
        cityId: Long?,
        street: String?,
        postalCode: String?,
        regionId: Long?,
        phone: String?,
        mobile: String?,
        detail: String?,
        delay: Long = 2000L,
    ) = flow {
        try {
            emit(Resource.Loading())
            // The wait comes after Loading, so collectors keep the loading state for at least this
            // long. Passing 0 skips it.
            delay(delay)
            val result = repository.addAddress(
                name,
                cityId,
                street,
                postalCode,
                regionId,
                phone,
                mobile,
                detail
            )

            emit(Resource.Success(result))
        } catch (throwable: Exception) {
            emit(Resource.Error())
        }
    }
}
