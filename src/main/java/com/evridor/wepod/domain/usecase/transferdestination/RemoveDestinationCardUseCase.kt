/*
 * Deletes one destination card through the repository as a cold flow, rerun on each collection.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.DestinationCardRepository

class RemoveDestinationCardUseCase(private val repository: DestinationCardRepository) {
    /**
     * @param id principal of the destination we want to delete
     */
    operator fun invoke(
        id: Long
    ) = flow {
        try {
            emit(Resource.Loading())
            val posts = repository.removeDestinationCard(id)
            emit(Resource.Success(posts))
        } catch (e: Exception) {
            // Collectors see Loading, then either Success with the repository's result or this
            // detail-free Error.
            emit(Resource.Error())
        }
    }
}
