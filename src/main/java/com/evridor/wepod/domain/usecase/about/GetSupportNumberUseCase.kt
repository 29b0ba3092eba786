/*
 * Wraps the repository's support-number lookup in a cold flow: each collection emits Loading, then
 * Success with the result, or Error.
 */
package com.evridor.wepod.domain.usecase.about

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SupportNumberRepository

class GetSupportNumberUseCase(
    private val repository: SupportNumberRepository
) {
    operator fun invoke(): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val supportModel = repository.getSupportNumber()

            emit(Resource2.Success(supportModel))
        } catch (e: Exception) {
            // The caught exception is not attached to the Error.
            emit(Resource2.Error())
        }
    }
}
