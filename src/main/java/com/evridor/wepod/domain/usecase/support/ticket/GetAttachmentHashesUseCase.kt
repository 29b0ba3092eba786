/*
 * Fetches a ticket's attachment hashes as a cold flow: Loading first, then the repository list as
 * Success, or Error if fetching throws.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.TicketRepository

class GetAttachmentHashesUseCase(private val repository: TicketRepository) {

    fun getAttachmentHashes(ticketId: Long): Flow<Resource2<List<*>>> =
        flow {
            emit(Resource2.Loading())

            try {
                val items = repository.getAttachmentHashes(ticketId)
                // The star-projected list type leaves element casting to collectors.
                emit(Resource2.Success(items))

            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
