/*
 * Sends a digital card PIN change as a JSON body and reports the outcome through status and
 * result. result is set only when the API returns a non-null response.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChangeDigitalCardPinRepository(private val api: DigitalCardApi) {

    var status: MutableLiveData<Int> = MutableLiveData()
    var result: MutableLiveData<Any> = MutableLiveData()

    /**
     * Takes the new PIN first and the old PIN second, the reverse of
     * ChangePhysicalCardPinRepository.call, so callers must pass them in this order.
     */
    fun call(newPin: String, oldPin: String) {
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val requestBody = JSONObject().let {
                it.put("newPin", newPin)
                it.put("oldPin", oldPin)
                return@let RequestHelper.toRequestBody(it)
            }
            val response = api.changeDigitalCardPin(requestBody)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else
                status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
