/*
 * Adds a destination sheba with a display name through ShebaApi.addDestinationSheba and reports
 * the outcome through two LiveData fields. status is set to LOADING before the request, then to
 * CALL_SUCCESS or CALL_FAILURE once the response arrives. shebaResult is updated only on a
 * non-null response.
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

class AddShebaRepository(private val api: ShebaApi) {

    var shebaResult = MutableLiveData<ShebaBookResponse?>()
        private set
    var status: MutableLiveData<Int?> = MutableLiveData<Int?>()
        private set

    fun addSheba(sheba: String?, name: String?) {
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestHelper.requestScope(status)).launch {
            val json = JSONObject()
            json.put("sheba", sheba)
            // With Android's JSONObject, putting a null value removes the key, so a null sheba or
            // name is left out of the body rather than sent as null.
            json.put("name", name)

            val body = RequestHelper.toRequestBody(json)
            val response = api.addDestinationSheba(body)

            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                this@AddShebaRepository.shebaResult.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
