/*
 * Removes the user from a contract by posting {"contractId": id} to LoanApi and tracks the call
 * through requestStatus codes.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RemoveUserFromContractRepository(private val api: LoanApi) {
    /**
     * Typed Any because the response is stored exactly as returned, with no model. It is set only
     * when the API result is non-null.
     */
    val removeResult = MutableLiveData<Any>()
    val requestStatus = MutableLiveData<Int>()

    fun removeUserFromContract(contractId: Int) {
        CoroutineScope(RequestHelper.contextFor(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val json = JSONObject().apply { put("contractId", contractId) }
            val body = RequestHelper.toRequestBody(json)
            api.removeUserFromContract(body)?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                removeResult.value = it
            } ?: run {
                // A null result is the only failure signal here, and removeResult is left
                // unchanged.
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
