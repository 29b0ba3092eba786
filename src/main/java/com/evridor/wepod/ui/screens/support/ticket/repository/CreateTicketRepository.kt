/*
 * Creates a support ticket by posting a JSON body with a subject number, description and
 * attachment hash codes, then emits the server's CreateTicketResponse. Each createTicket call
 * returns a new cold flow whose request runs on collection, once per collector, with failures
 * rethrown to it.
 */
package com.evridor.wepod.ui.screens.support.ticket.repository

import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class CreateTicketRepository(private val api: TicketingApi) {
    fun createTicket(subject: Int, description: String, attachmentHashCodes: List<Long>) =
        DataSource(api, subject, description,attachmentHashCodes).result.catch {
            throw it
        }

    internal class DataSource(
        private val api: TicketingApi,
        subject: Int,
        description: String,
        attachmentHashCodes: List<Long>
    ) {
        val result: Flow<CreateTicketResponse> = flow {
            val jsonObject = JSONObject()
            jsonObject.put("subject",subject)
            jsonObject.put("description",description)
            // These hash codes are Longs, while AddNoteRepository sends String hashes; an empty
            // list still sends an empty array.
            jsonObject.put("attachmentHashCodes",JSONArray(attachmentHashCodes))
            emit(api.createTicket(RequestBodyFactory.createRequestBody(jsonObject)))
        }
    }
}
