/*
 * Creates a support ticket. `call` wraps a cold flow that packs the subject id, optional
 * description, optional voice hash and attachment hashes into a JSON request body, then emits the
 * API's CreateTicketResponse once.
 */
package com.evridor.wepod.presentation.screens.support.ticket.repository

import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class CreateTicketRepository(private val api: TicketingApi) {
    // Upstream errors are rethrown unchanged
    fun call(
        subject: Int,
        description: String?,
        voiceHash: String?,
        attachmentHashCodes: List<String>
    ) =
        DataSource(api, subject, description, voiceHash, attachmentHashCodes).result.catch { throw it }

    internal class DataSource(
        private val api: TicketingApi,
        subject: Int,
        description: String?,
        voiceHash: String?,
        attachmentHashCodes: List<String>
    ) {
        val result: Flow<CreateTicketResponse> = flow {
            val requestBody = RequestBodyFactory.createRequestBody(JSONObject().apply {
                put("subject", subject)
                // Description and voiceHash may both be null; org.json drops a key put with null,
                // so the server sees that field as absent.
                put("description", description)
                put("voiceHash", voiceHash)
                // An empty list becomes an empty JSON array rather than being left out.
                put("attachmentHashCodes", JSONArray(attachmentHashCodes))
            })

            val response = api.createTicket(requestBody)
            emit(response)
        }
    }
}
