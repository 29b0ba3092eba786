/*
 * Sends a confirmation request for one agreement id and reports the outcome through two LiveData
 * fields: status moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and result holds the
 * non-null response; reset clears result afterwards.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmAgreementRepository(
    private val agreementApi: AgreementApi
){
    val result = MutableLiveData<Any?>()
    val status = MutableLiveData<Int>()

    fun call(id: Int) {
        CoroutineScope(
            RequestHelper.requestContext(status)
        ).launch {
            status.value = RequestStatus.LOADING.get()
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            val requestBody = RequestHelper.toRequestBody(jsonObject)
            // A null response from the API counts as failure and leaves result holding its
            // previous value.
            agreementApi.confirmValidationInquiryAgreement(requestBody)?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun reset() {
        result.postValue(null)
        result.value = null
    }
}
