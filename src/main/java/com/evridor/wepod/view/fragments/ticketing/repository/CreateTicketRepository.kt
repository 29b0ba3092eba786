/*
 * Sends a new ticket to TicketingApi and reports progress through two LiveData fields: status
 * moves from LOADING to CALL_SUCCESS or CALL_FAILURE, and ticketResponse holds the API's response
 * on success.
 */
package com.evridor.wepod.view.fragments.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateTicketRepository(private val api: TicketingApi) {

    var status = MutableLiveData<Int>()
    var ticketResponse = MutableLiveData<CreateTicketResponse>()

    fun createTicket(subject: Int, description: String, attachmentHashCode: String?) {
        CoroutineScope(ApiRequestHelper.createContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val body = JSONObject().apply {
                put("subject", subject)
                put("description", description)
                // When attachmentHashCode is null, JSONObject.put drops the key, so the body then
                // carries only subject and description.
                put("attachmentHashCode", attachmentHashCode)
            }
            val response = api.createTicket(ApiRequestHelper.toRequestBody(body))
            if (response != null) {
                // Status is set before ticketResponse, so a status observer that reads
                // ticketResponse at that moment still sees the previous value.
                status.value = RequestStatus.CALL_SUCCESS.get()
                ticketResponse.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
