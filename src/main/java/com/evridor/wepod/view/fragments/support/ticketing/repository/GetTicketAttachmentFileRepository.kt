/*
 * Fetches a ticket attachment by id and reports it through status and result. getAttachmentFile
 * launches a coroutine from RequestHelper.contextFor(status), posts LOADING and sends the id in a
 * JSON body. A non-null TicketAttachmentPreviewModel posts CALL_SUCCESS and then fills result. A
 * null response posts only CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.support.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TicketAttachmentPreviewModel
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GetTicketAttachmentFileRepository(
    private val api: TicketingApi
) {

    val result = MutableLiveData<TicketAttachmentPreviewModel>()
    val status = MutableLiveData<Int>()

    fun getAttachmentFile(attachmentId: Long) {
        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.value = RequestStatus.LOADING.get()

            val json = JSONObject()
            json.put("attachmentId", attachmentId)
            api.getAttachmentFile(requestBody = RequestHelper.toRequestBody(json))?.let {
                // Status changes before result, so a status observer fires before the preview is
                // set.
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
