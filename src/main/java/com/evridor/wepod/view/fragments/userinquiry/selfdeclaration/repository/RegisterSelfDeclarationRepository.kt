/*
 * Registers a self-declaration by sending a caller-built JSONObject to the API. Status follows the
 * same order as the other repositories here: LOADING first, then CALL_SUCCESS with the response
 * posted, or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RegisterSelfDeclarationResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RegisterSelfDeclarationRepository(private val api: ValidationInquiryApi) {

    val response: MutableLiveData<RegisterSelfDeclarationResponse> = MutableLiveData()

    val status: MutableLiveData<Int> = MutableLiveData()

    fun register(body: JSONObject) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // The body is sent as given. Unlike the confirm and pay calls, which build an empty
            // object, every field here comes from the caller.
            val data = api.registerSelfDeclaration(RequestHelper.toRequestBody(body))

            if (data != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(data)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
