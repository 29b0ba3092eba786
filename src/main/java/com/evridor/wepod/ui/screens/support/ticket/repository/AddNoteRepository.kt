/*
 * Posts a note on a ticket to the ticketing API as a JSON body with the ticket id, description and
 * attachment hashes. Each addNote call builds a new cold flow, so the request runs only when that
 * flow is collected, and again on every collection.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class AddNoteRepository(private val api: TicketingApi) {
    fun addNote(ticketId: Long,description: String, attachmentHashCodes: List<String>) =
        DataSource(api, ticketId,description,attachmentHashCodes).result.catch {
            throw it
        }

    internal class DataSource(
        private val api: TicketingApi,
        ticketId: Long,
        description: String,
        attachmentHashCodes: List<String>
    ) {
        val result: Flow<Any> = flow {
            val jsonObject = JSONObject()
            jsonObject.put("ticketId",ticketId)
            jsonObject.put("description",description)
            // An empty hash list is sent as an empty JSON array.
            jsonObject.put("attachmentHashCodes",JSONArray(attachmentHashCodes))
            emit(api.addNote(RequestBodyFactory.createRequestBody(jsonObject)))
        }
    }
}
