/*
 * Requests a physical card for the given id and provider code, emitting Loading, then Success with
 * the repository's response, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class RequestPhysicalCardUseCase(private val repository: DigitalAccountRepository) {

    operator fun invoke(id: Long, providerCode: String) = flow {

        try {
            emit(Resource2.Loading())

            val response = repository.requestPhysicalCard(id, providerCode)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }


}
