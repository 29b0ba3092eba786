package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.DestinationRepository

class UpdateDestinationShebaUseCase(private val repository: DestinationRepository) {
    /**
     * @param id principal of the destination we want to update
     * @param sheba new sheba for updating the destination
     * @param name new name of the owner for updating the destination
     */
    operator fun invoke(
        id: Long,
        sheba: String,
        name: String
    ) = flow {
        // Loading is emitted first, before the update runs, so a collector sees it even when the
        // request fails.
        try {
            emit(Resource.Loading())
            val posts = repository.updateDestinationSheba(id, sheba, name)
            emit(Resource.Success(posts))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
