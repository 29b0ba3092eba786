/*
 * Asks the server to sync the installments of contractId and publishes the response in syncResult.
 * status is set to CALL_SUCCESS, or to CALL_FAILURE when the response is null.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.SyncMicroLoanResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for sync micro loan installment API call.
 */
class SyncMicroLoanInstallmentRepository(private val api: LoanApi) {

    val syncResult = MutableLiveData<SyncMicroLoanResponse>()
    val status = MutableLiveData<Int>()

    fun syncInstallments(contractId: Long) {
        val coroutineScope = CoroutineScope(RequestHelper.createRequestContext(status))
        // No LOADING status is posted here, so observers see only the final success or failure
        // value.
        coroutineScope.launch {
            val json = JSONObject()
            json.put("contractId", contractId)
            val body = RequestHelper.createRequestBody(json)
            val response = api.syncMicroLoanInstallments(body)
            if (response != null) {
                // status is set before syncResult, so a status observer runs before the new
                // response is available.
                status.value = RequestStatus.CALL_SUCCESS.get()
                syncResult.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
