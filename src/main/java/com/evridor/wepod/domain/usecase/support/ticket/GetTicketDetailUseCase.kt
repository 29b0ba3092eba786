/*
 * Fetches one ticket's details as a flow: Loading, then Success with the result, or Error if the
 * repository call throws.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import repository.TicketRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTicketDetailUseCase(private val repository: TicketRepository) {

    /**
     * The three ids go to the repository unchanged and in this order.
     */
    operator fun invoke(refId: Int, receiverId: Int, id: Long) : Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val data = repository.getUserTicketDetails(refId,receiverId,id)
            emit(Resource2.Success(data))

        }catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
