/*
 * Runs one repository lookup of a sheba's owner info as a cold flow, repeated on each collection.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.DestinationRepository

class GetDestinationShebaInfoUseCase(private val repository: DestinationRepository) {
    /**
     * @param sheba the sheba whose owner info is requested
     */
    operator fun invoke(
        sheba: String,
    ) = flow {
        try {
            emit(Resource.Loading())
            val posts = repository.getShebaInfo(sheba)
            emit(Resource.Success(posts))
        } catch (e: Exception) {
            // Any failure ends the flow with an Error carrying no exception details.
            emit(Resource.Error())
        }
    }
}
