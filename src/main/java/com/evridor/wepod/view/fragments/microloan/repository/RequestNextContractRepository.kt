/*
 * Asks the server for the next contract after a given one, optionally naming a bank branch, and
 * publishes a status code and the server's response through LiveData.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestNextContractRepository(private val api: LoanApi) {
    private val _result = MutableLiveData<RequestNextContractResponse>()
    val result get() = _result

    private val _status = MutableLiveData<Int>()
    val status get() = _status

    fun requestNextContract(contractId: Int, bankBranchCode: String?) {
        CoroutineScope(RequestHelper.scopeContext(_status)).launch {
            _status.postValue(RequestStatus.LOADING.get())
            val data = JSONObject().apply {
                put("contractId", contractId)
                // When bankBranchCode is null the key is left out of the JSON entirely, so no JSON
                // null is sent for it.
                if (bankBranchCode != null)
                    put("bankBranchCode", bankBranchCode)
            }
            val response = api.requestNextContract(RequestHelper.toRequestBody(data))
            // A null response posts CALL_FAILURE and leaves result unchanged; only a non-null
            // response updates result.
            if (response != null) {
                _status.postValue(RequestStatus.CALL_SUCCESS.get())
                _result.postValue(response)
            } else {
                _status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
