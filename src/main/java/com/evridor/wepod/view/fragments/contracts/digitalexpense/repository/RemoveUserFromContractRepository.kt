/*
 * Asks the server to remove the user from a contract, then publishes progress in statusResult and
 * any non-null response in modelResult. Progress follows the same order as the other repositories
 * here: LOADING, then success with the model, or failure when the API returns null.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RemoveUserFromContractRepository(private val loanApi: LoanApi) {
    val statusResult = MutableLiveData<Int>()
    /**
     * Typed as Any because the response is only passed on to observers and never read here.
     */
    val modelResult = MutableLiveData<Any>()

    fun removeUserFromContract(contractId: Long) {
        CoroutineScope(RequestHelper.coroutineContextFor(statusResult)).launch {
            statusResult.postValue(RequestStatus.LOADING.get())
            val json = JSONObject()
            json.put("contractId", contractId)
            val response = loanApi.removeUserFromContract(RequestHelper.toRequestBody(json))
            if (response != null) {
                statusResult.postValue(RequestStatus.CALL_SUCCESS.get())
                modelResult.postValue(response)
            } else {
                statusResult.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
