/*
 * Asks the server to sync the installments of one micro loan contract and publishes a status code
 * and the returned response through LiveData.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.SyncMicroLoanResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SyncMicroLoanInstallmentRepository(
    private val api: LoanApi
) {
    private val _result = MutableLiveData<SyncMicroLoanResponse>()
    val result get() = _result

    private val _status = MutableLiveData<Int>()
    val status get() = _status

    fun syncInstallments(contractId: Int){
        // No LOADING status is posted before this call, so status changes only once the call
        // returns.
        CoroutineScope(RequestHelper.scopeContext(_status)).launch {
            val jsonObject = JSONObject().apply {
                put("contractId", contractId)
            }
            val response = api.syncMicroLoanInstallments(RequestHelper.toRequestBody(jsonObject))
            // A null response is reported as CALL_FAILURE and result is not updated.
            if(response != null){
                _status.postValue(RequestStatus.CALL_SUCCESS.get())
                _result.postValue(response)
            }else{
                _status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
