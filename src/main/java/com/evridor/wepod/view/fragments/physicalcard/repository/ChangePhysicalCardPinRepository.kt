/*
 * Sends a physical card PIN change built from the old and new PIN as a JSON body. It posts
 * LOADING, then either CALL_SUCCESS with the response in result, or CALL_FAILURE when the API
 * returns null.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChangePhysicalCardPinRepository(private val api: DigitalCardApi) {

    var status: MutableLiveData<Int> = MutableLiveData()
    var result: MutableLiveData<Any> = MutableLiveData()

    fun call(oldPin: String, newPin: String) {
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // Both PINs go in under fixed keys, and RequestHelper turns the JSONObject into the
            // request body before the API call.
            val requestBody = JSONObject().let {
                it.put("oldPin", oldPin)
                it.put("newPin", newPin)
                return@let RequestHelper.toRequestBody(it)
            }
            val response = api.changePhysicalCardPin(requestBody)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else
                status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
