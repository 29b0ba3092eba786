/*
 * Turns ticket creation into a cold flow that, on each collection, emits Loading, then the
 * repository's CreateTicketResponse as Success, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreateTicketResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.TicketRepository

class CreateTicketUseCase(private val repository: TicketRepository) {

    fun createTicket(
        ticketId: Long,
        subject: String?, description: String?, attachmentHashCodes: List<String>
    ): Flow<Resource2<CreateTicketResponse>> =
        flow {
            emit(Resource2.Loading())

            try {
                val response =
                    repository.createTicket(ticketId, subject, description, attachmentHashCodes)
                emit(Resource2.Success(response))

            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }

}
