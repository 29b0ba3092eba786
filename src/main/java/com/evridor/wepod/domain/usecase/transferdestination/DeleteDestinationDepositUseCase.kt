/*
 * Deletes a saved destination deposit by its id and reports the outcome as a flow: Loading, then
 * Success or Error.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource2
import repository.DepositRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteDestinationDepositUseCase(
    private val repository: DepositRepository
) {
    fun deleteDestinationDeposit(id: Long): Flow<Resource2<Unit>> = flow {
        emit(Resource2.Loading())
        try {
            val response = repository.deleteDestinationDeposit(id)
            // The Success payload is Unit, so collectors only learn that the delete finished.
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
