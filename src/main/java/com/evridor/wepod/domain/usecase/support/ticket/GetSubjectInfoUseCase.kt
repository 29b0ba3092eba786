/*
 * Loads subject details for one ticket as a cold flow: Loading is emitted before the repository
 * call, then Success with the TicketSubjectDetailModel or Error.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TicketSubjectDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.TicketRepository

class GetSubjectInfoUseCase(private val repository: TicketRepository) {

    fun getSubjectInfo(ticketId: Long): Flow<Resource2<TicketSubjectDetailModel>> =
        flow {
            emit(Resource2.Loading())
            try {
                val response = repository.getSubjectInfo(ticketId)
                emit(Resource2.Success(response))

            } catch (e: Exception) {
                // Any Exception ends the flow after this single Error; there is no retry.
                emit(Resource2.Error())
            }
        }

}
