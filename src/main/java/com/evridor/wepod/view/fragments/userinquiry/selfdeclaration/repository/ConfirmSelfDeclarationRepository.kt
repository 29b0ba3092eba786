/*
 * Confirms a self-declaration by sending the API an empty JSON body on a coroutine. Progress goes
 * to status: LOADING first, then CALL_SUCCESS or CALL_FAILURE. The result is posted to response
 * only on success.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmSelfDeclarationRepository(private val api: ValidationInquiryApi) {

    val response: MutableLiveData<Any> = MutableLiveData()

    val status: MutableLiveData<Int> = MutableLiveData()

    fun reset() {
        // Setting value clears response at once and must run on the main thread. The postValue
        // that follows queues a second null for later dispatch.
        response.value = null
        response.postValue(null)
    }

    fun call() {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val json = JSONObject()

            val body = RequestHelper.toRequestBody(json)

            val data = api.confirmSelfDeclaration(body)

            if (data != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(data)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
