/*
 * Sends a note for an existing ticket. `call` returns a cold flow that, once collected, packs the
 * ticket id, text, optional voice hash and attachment hashes into a JSON request body and emits
 * the API's single reply.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class AddNoteRepository(private val api: TicketingApi) {
    // Upstream errors are rethrown unchanged
    fun call(
        ticketId: Long,
        description: String,
        voiceHash: String?,
        attachmentHashCodes: List<String>
    ) =
        DataSource(api, ticketId, description, voiceHash, attachmentHashCodes).result.catch { throw it }

    internal class DataSource(
        private val api: TicketingApi,
        ticketId: Long,
        description: String,
        voiceHash: String?,
        attachmentHashCodes: List<String>
    ) {
        /**
         * No request is made until the flow is collected, and each new collection sends the note
         * again.
         */
        val result = flow {
            val requestBody = RequestBodyFactory.createRequestBody(JSONObject().apply {
                put("ticketId", ticketId)
                put("description", description)
                // If voiceHash is null, org.json removes the key, so the body then has no
                // voiceHash field at all.
                put("voiceHash", voiceHash)
                put("attachmentHashCodes", JSONArray(attachmentHashCodes))
            })
            val response = api.addNote(requestBody)
            emit(response)
        }
    }
}
