/*
 * Exposes the overall ticket status as a cold flow that takes no ticket id; each collection
 * queries the repository again, emitting Loading then Success or Error.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TicketOverallStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.TicketRepository

class GetOverallStatusUseCase(private val repository: TicketRepository) {

    fun getOverallStatus(): Flow<Resource2<TicketOverallStatusModel>> =
        flow {
            emit(Resource2.Loading())

            try {
                val response = repository.getOverallStatus()
                emit(Resource2.Success(response))

            } catch (e: Exception) {
                // Failure emits Error without the exception, so its cause is lost here.
                emit(Resource2.Error())
            }
        }
}
