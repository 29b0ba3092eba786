/*
 * Fetches the attachment hash strings for a technical ticket id through a cold flow that calls the
 * API only when collected, emits its single list and rethrows failures to the collector.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AttachmentHashesRepository(
    private val api: TicketingApi
) {
    fun loadAttachmentHashes(technicalTicketId : Long) =
        DataSource(api, technicalTicketId).result.catch {
            throw it
        }

    private class DataSource(
        private val api: TicketingApi,
        technicalTicketId : Long
    ) {
        val result: Flow<ArrayList<String>> = flow {
            emit(api.getAttachmentHashes(technicalTicketId))
        }
    }
}
