/*
 * Asks the server for the next contract after contractId, optionally tied to a bank branch, and
 * publishes the response in nextContract with progress in status. status goes to LOADING, then to
 * CALL_SUCCESS with the data, or to CALL_FAILURE when the response is null.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for request next contract API call.
 */
class RequestNextContractRepository(private val api: LoanApi) {

    val nextContract = MutableLiveData<RequestNextContractResponse>()
    val status = MutableLiveData<Int>()

    fun requestNextContract(contractId: Long, bankBranchCode: String?) {
        val coroutineScope = CoroutineScope(RequestHelper.createRequestContext(status))
        coroutineScope.launch {
            status.value = RequestStatus.LOADING.get()
            val json = JSONObject()
            json.put("contractId", contractId)
            // A null branch code leaves the key out of the body entirely rather than sending it
            // with an empty value.
            if (bankBranchCode != null) {
                json.put("bankBranchCode", bankBranchCode)
            }
            val body = RequestHelper.createRequestBody(json)
            val response = api.requestNextContract(body)
            if (response != null) {
                // status is set before nextContract, so a status observer runs before the new
                // response is stored.
                status.value = RequestStatus.CALL_SUCCESS.get()
                nextContract.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
