/*
 * Pays for a loan extension by posting only the contract id as a JSON body to payLoanExtension. It
 * then reports LOADING, followed either by CALL_SUCCESS with the response in result or by
 * CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class PayLoanExtensionRepository(private val api: LoanApi) {

    val result = MutableLiveData<PayLoanExtensionResponse>()
    val status = MutableLiveData<Int>()

    fun requestPayLoanExtension(contractId: Long) {
        // Nothing stores or cancels this scope, so the request keeps running even if its caller
        // goes away, and repeated calls run side by side.
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val data = JSONObject()
            data.put("contractId", contractId)
            val requestBodyData: RequestBody = RequestHelper.toRequestBody(data)

            val requestCall = api.payLoanExtension(requestBodyData)
            if (requestCall == null)
                status.value = RequestStatus.CALL_FAILURE.get()
            else {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = requestCall
            }
        }
    }
}
