/*
 * Wraps the repository's delete of one id in a flow that emits Loading, then Success with the
 * call's result, or Error if it throws.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.DestinationShebaRepository

class DeleteDestinationShebaUseCase(private val repository: DestinationShebaRepository) {

    operator fun invoke(id: Long) = flow {
        try {
            emit(Resource.Loading<Void>())
            emit(Resource.Success<Void?>(repository.deleteDestinationSheba(id)))
        } catch (e: Exception) {
            emit(Resource.Error<Void?>())
        }
    }
}
