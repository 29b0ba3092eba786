/*
 * Asks LoanApi on a coroutine whether a contract passes the usage credit check. It posts LOADING,
 * then CALL_SUCCESS with the response, or CALL_FAILURE when the response is null, through the
 * LiveData that getStatus and getResult expose. clearResult lets callers drop an earlier answer.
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
class CheckUsageCreditValidationRepository(private val api: LoanApi) {

    private var result = MutableLiveData<Any>()
    private var status = MutableLiveData<Int>()

    fun checkUsageCreditValidation(num: Int) {
        val scope = CoroutineScope(RequestHelper.context(status))
        scope.launch {
            status.postValue(RequestStatus.LOADING.get())
            val bodyJSONObject = JSONObject()
            bodyJSONObject.put("contractId", num)

            val request = RequestHelper.body(bodyJSONObject)
            val response = api.checkUsageCreditValidation(request)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

    fun getResult(): MutableLiveData<Any> = result
    fun getStatus(): MutableLiveData<Int> = status
    fun clearResult() {
        // Assigning value clears the result at once and must run on the main thread. The posted
        // null also overwrites any response that was posted earlier but not yet delivered.
        result.value = null
        result.postValue(null)
    }
}
