/*
 * Requests a one-time code for a physical card by card number, and reports progress through two
 * LiveData fields. call starts a coroutine whose context is built from status, and sets status to
 * LOADING. It then sends a JSON body to the API. A non-null result sets CALL_SUCCESS and then the
 * response, and a null result sets CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhysicalCardOtpCodeRepository(private val api: DigitalCardApi) {

    var status = MutableLiveData<Int>()
    var response = MutableLiveData<PhysicalCardOtpCodeResponse>()

    fun call(cardNumber: String) {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            // setValue must run on the main thread, so the context that createCoroutineContext
            // builds has to dispatch there.
            status.setValue(RequestStatus.LOADING.get())
            val data = RequestHelper.createRequestBody(JSONObject().apply {
                put("cardNumber", cardNumber)
            })
            val result: PhysicalCardOtpCodeResponse? =
                api.getPhysicalCardOtpCode(data)
            if (result != null) {
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                response.setValue(result)
            } else {
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }


}
