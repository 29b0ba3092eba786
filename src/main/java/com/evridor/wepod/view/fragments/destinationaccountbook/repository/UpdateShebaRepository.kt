/*
 * Sends an edited sheba entry. updateSheba sets LOADING, builds a JSON body from its arguments,
 * sends it with api.updateDestinationSheba, and reports the outcome through statusLiveData and
 * responseLiveData.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.network.api.ShebaApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class UpdateShebaRepository(private val api: ShebaApi) {

    val statusLiveData = MutableLiveData<Int>()
    val responseLiveData = MutableLiveData<ShebaBookResponse>()

    fun updateSheba(id: Long?, sheba: String?, name: String?) {
        statusLiveData.value = RequestStatus.LOADING.get()

        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {

            // org.json drops a key whose value is null. With id 5, sheba set and name null, the
            // body is {"id":5,"sheba":...} with no name field.
            val json = JSONObject().apply {
                put("id", id)
                put("sheba", sheba)
                put("name", name)
            }

            val requestBody = RequestHelper.requestBody(json)
            val request = api.updateDestinationSheba(requestBody)

            // On null only the status changes, and responseLiveData keeps whatever an earlier call
            // stored.
            if (request != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                responseLiveData.value = request
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
