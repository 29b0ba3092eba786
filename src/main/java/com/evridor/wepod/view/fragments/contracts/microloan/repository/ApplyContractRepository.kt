/*
 * Sends an apply-contract request to LoanApi and reports the outcome through two LiveData holders.
 * status moves to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and result is posted only when
 * the response is non-null. Each call launches its own coroutine and returns nothing, so callers
 * must observe the holders from getResult and getStatus.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ApplyContractRepository(private val api: LoanApi) {
    private val result = MutableLiveData<Any>()
    private val status = MutableLiveData<Int>()

    fun applyContract(
        contractId: Long,
        agreementId: Long?,
        creditSettingId: Long?,
        doSyncInquiry: Boolean?
    ) {
        // A new scope is built on every call with no shared Job, so overlapping calls are neither
        // cancelled nor serialized against each other.
        CoroutineScope(RequestHelper.createErrorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val bodyJson = JSONObject()

            bodyJson.put("contractId", contractId)
            // The nullable arguments go through JSONObject.put(String, Object); a null value
            // removes the key, so a call with agreementId = null sends no agreementId field at
            // all.
            bodyJson.put("agreementId", agreementId)
            bodyJson.put("creditSettingId", creditSettingId)
            bodyJson.put("doSyncInquiry", doSyncInquiry)

            val body = RequestHelper.createRequestBody(bodyJson)

            val applyContractResult = api.applyContract(body)

            if (applyContractResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(applyContractResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getResult() = result

    fun getStatus() = status
}
