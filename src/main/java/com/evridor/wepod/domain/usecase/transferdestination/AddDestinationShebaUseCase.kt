/*
 * Adds a sheba value with a name to the destination book through the repository. The returned cold
 * flow emits Loading first, then either the ShebaBookResponse or a bare Error.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShebaBookResponse
import repository.ShebaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddDestinationShebaUseCase(private val repository: ShebaRepository) {

    fun addDestinationSheba(sheba: String, name: String): Flow<Resource2<ShebaBookResponse>> =
        flow {
            emit(Resource2.Loading())
            try {
                // Nothing runs until the flow is collected.
                val dto = repository.addDestinationSheba(sheba, name)
                emit(Resource2.Success(dto))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
