/*
 * Wraps adding a note to a ticket in a cold flow; each collection emits Loading, calls the
 * repository once, then emits Success or Error.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.TicketRepository

class AddNoteUseCase(private val repository: TicketRepository) {

    fun addNote(
        ticketId: Long,
        description: String,
        subject: String?,
        attachmentHashCodes: List<String>
    ): Flow<Resource2<Void>> =
        flow {
            emit(Resource2.Loading())

            try {
                val response =
                    repository.addNote(ticketId, description, subject, attachmentHashCodes)
                emit(Resource2.Success(response))

            } catch (e: Exception) {
                // The exception is not forwarded, so collectors get no detail about why the call
                // failed.
                emit(Resource2.Error())
            }
        }
}
