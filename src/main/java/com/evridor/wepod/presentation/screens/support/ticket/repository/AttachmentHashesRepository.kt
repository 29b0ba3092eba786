/*
 * Fetches a ticket's attachment hashes as a cold flow that calls the API once per collection and
 * emits its single response.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AttachmentHashesRepository(private val api: TicketingApi) {
    // Upstream errors are rethrown unchanged
    fun call(ticketId: Long) =
        DataSource(api, ticketId).result.catch { throw it }

    private class DataSource(
        private val api: TicketingApi,
        ticketId: Long,
    ) {
        /**
         * Nothing is requested until the flow is collected.
         */
        val result = flow {
            val response = api.getAttachmentHashes(ticketId)
            emit(response)
        }
    }
}
