/*
 * Asks the server, through DigitalCardApi, for an OTP code tied to a card number, and reports the
 * outcome through two LiveData fields. fetchOtpCode launches a coroutine that posts LOADING, sends
 * the number in a JSON body, and then posts CALL_SUCCESS with the response, or CALL_FAILURE when
 * the response is null.
 */
package com.evridor.wepod.view.fragments.digitalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DigitalCardOtpCodeRepository(private val api: DigitalCardApi) {

    val responseLiveData = MutableLiveData<DigitalCardOtpCodeResponse>()
    /**
     * Holds RequestStatus values as Int, and is also passed to RequestHelper when the coroutine
     * context is built.
     */
    val statusLiveData = MutableLiveData<Int>()

    fun fetchOtpCode(cardNumber: String) {
        val coroutine = CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData))
        coroutine.launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val jsonData = JSONObject()
            jsonData.put("cardNumber", cardNumber)
            val response = api.getDigitalCardOtpCode(RequestHelper.createRequestBody(jsonData))
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)
            } else
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }


}
