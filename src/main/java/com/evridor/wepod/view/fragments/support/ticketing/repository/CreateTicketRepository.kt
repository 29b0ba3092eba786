/*
 * Creates a support ticket through the ticketing API and reports the outcome in status and result.
 * createTicket launches a coroutine from RequestHelper.contextFor(status), posts LOADING and
 * builds a JSON body. A non-null CreateTicketResponse posts CALL_SUCCESS and then the response. A
 * null response posts only CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.support.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.CreateTicketResponse
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateTicketRepository(
    private val api: TicketingApi
) {

    val result = MutableLiveData<CreateTicketResponse>()
    val status = MutableLiveData<Int>()

    fun createTicket(subjectId: Int, description: String, attachmentHashCode: String?) {
        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.value = RequestStatus.LOADING.get()

            val json = JSONObject()
            // The numeric subjectId is sent under the key "subject", not "subjectId".
            json.put("subject", subjectId)
            json.put("description", description)
            // A null hash removes the key from the JSON body instead of sending an explicit null.
            json.put("attachmentHashCode", attachmentHashCode)
            api.createTicket(requestBody = RequestHelper.toRequestBody(json))?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
