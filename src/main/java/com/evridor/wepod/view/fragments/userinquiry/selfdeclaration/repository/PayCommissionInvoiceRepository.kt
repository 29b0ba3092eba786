/*
 * Pays a commission invoice by sending the API an empty JSON request body. Progress is reported in
 * status, and the PayCommissionResponse is posted to response only on success.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayCommissionResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayCommissionInvoiceRepository(private val api: ValidationInquiryApi) {

    val response: MutableLiveData<PayCommissionResponse> = MutableLiveData()

    val status: MutableLiveData<Int> = MutableLiveData()

    fun call() {
        // Each call builds a fresh scope from status and does not keep it, so nothing in this
        // class can cancel it. Overlapping calls each post their own status and result.
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val json = JSONObject()

            val body = RequestHelper.toRequestBody(json)

            val data = api.payCommissionInvoice(body)

            if (data != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(data)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
