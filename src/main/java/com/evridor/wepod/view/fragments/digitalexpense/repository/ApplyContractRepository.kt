/*
 * Sends a contract application to LoanApi on a coroutine and reports the outcome through LiveData
 * rather than a return value. applyContract posts LOADING, builds the JSON body and awaits the
 * API. It then posts CALL_SUCCESS with the raw response, or CALL_FAILURE when the response is
 * null. Every call shares the same status and result objects.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * repository use case let you centralize key implementation for various entities
 * so you can handle them separately from view layer
 */
class ApplyContractRepository(private val api: LoanApi) {

    private var result = MutableLiveData<Any>()

    private var status = MutableLiveData<Int>()

    fun applyContract(contractId: Int, agreementVersion: Int?, doSyncInquiry: Boolean?) {
        val scope = CoroutineScope(RequestHelper.context(status))
        scope.launch {
            status.postValue(RequestStatus.LOADING.get())
            val bodyJSONObject = JSONObject()
            bodyJSONObject.put("contractId", contractId)
            // agreementVersion is sent under the agreementId key. A null value here or for
            // doSyncInquiry makes JSONObject.put remove the key, so the key is left out of the
            // body.
            bodyJSONObject.put("agreementId", agreementVersion)
            bodyJSONObject.put("doSyncInquiry", doSyncInquiry)
            val request =
                RequestHelper.body(bodyJSONObject)
            val response = api.applyContract(request)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)

            } else status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

    fun getResult(): MutableLiveData<Any> = result

    fun getStatus(): MutableLiveData<Int> = status
}
