/*
 * Submits a physical card request for an address id and a provider code, and tracks it through
 * status and response.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestPhysicalCardRepository(private val api: DigitalCardApi) {

    val status = MutableLiveData<Int>()
    /**
     * The API result stays untyped, and only whether it is null decides success.
     */
    val response = MutableLiveData<Any>()

    fun call(addressId: Long, providerCode: String) {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.setValue(RequestStatus.LOADING.get())
            val data = RequestHelper.createRequestBody(JSONObject().apply {
                // addressId goes into the JSON as a number and providerCode as a string, as in
                // {"addressId":12,"providerCode":"A"}.
                put("addressId", addressId)
                put("providerCode", providerCode)
            })
            val result: Any? = api.requestPhysicalCard(data)
            if (result != null) {
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                response.setValue(result)
            } else {
                // On a null result, response keeps whatever value it held before.
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
