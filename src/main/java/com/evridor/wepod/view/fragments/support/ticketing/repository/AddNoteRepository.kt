/*
 * Sends a note for a ticket to the ticketing API and reports the outcome through two LiveData
 * fields. addNote launches a coroutine whose context comes from RequestHelper.contextFor(status)
 * and posts LOADING. On a non-null response it posts CALL_SUCCESS and then the response in result.
 * On a null response it posts CALL_FAILURE and leaves result unchanged.
 */
package com.evridor.wepod.view.fragments.support.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddNoteRepository(
    private val api: TicketingApi
) {

    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Int>()

    fun addNote(ticketId: Long, description: String, attachmentHashCode: String?) {
        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.value = RequestStatus.LOADING.get()

            val json = JSONObject()
            json.put("ticketId", ticketId)
            json.put("description", description)
            // With org.json, putting a null value removes the key, so a note without an attachment
            // is sent with no attachmentHashCode field.
            json.put("attachmentHashCode", attachmentHashCode)
            api.addNote(requestBody = RequestHelper.toRequestBody(json))?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
