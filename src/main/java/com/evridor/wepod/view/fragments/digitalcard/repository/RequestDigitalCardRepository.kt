/*
 * Submits a request for a new digital card and reports the result through two LiveData fields.
 * requestCard launches a coroutine that posts LOADING and sends an empty JSON object as the body.
 * It then posts CALL_SUCCESS with the untyped response, or CALL_FAILURE when the response is null.
 */
package com.evridor.wepod.view.fragments.digitalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestDigitalCardRepository(private val api: DigitalCardApi) {

    val responseLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Int>()

    fun requestCard() {
        val coroutine = CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData))
        coroutine.launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())

            val jsonData = JSONObject()

            val response = api.requestDigitalCard(RequestHelper.createRequestBody(jsonData))
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                // postValue can be called from the coroutine's thread, and observers receive the
                // value later on the main thread.
                responseLiveData.postValue(response)
            } else
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }


}
