/*
 * Wraps the parameterless repository call getCreditWithSign in a cold flow. Each collection emits
 * Loading, pauses for the given milliseconds, then emits Success with the result.
 */
package com.evridor.wepod.domain.usecase.home

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class GetCreditWithSignUseCase(private val repository: PolTransferRepository) {

    operator fun invoke(delay:Long): Flow<Resource2<CreditResponseModel>> = flow {
        try {
            emit(Resource2.Loading())
            delay(timeMillis = delay)
            val request = repository.getCreditWithSign()
            emit(Resource2.Success(request))

        } catch (e: Exception) {
            // A failure in the pause or the call is reported as an empty Error, so collectors
            // learn only that the fetch failed.
            emit(Resource2.Error())
        }
    }

    }
