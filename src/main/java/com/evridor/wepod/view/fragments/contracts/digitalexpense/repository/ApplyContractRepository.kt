/*
 * Sends an apply request for a contract and reports on it through two LiveData holders. status
 * moves to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and result receives the response only
 * when it is non-null. Each call starts its own coroutine in a new scope built around status.
 * Overlapping calls therefore write to the same holders, and whichever finishes last wins.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class ApplyContractRepository (private val api: LoanApi){

    val status: MutableLiveData<Int> = MutableLiveData()
    val result: MutableLiveData<Any> = MutableLiveData()

    fun call(contractId: Long , needLockAgreement: Long?, needSyncOutboundInquiry : Boolean? ) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(status)).launch {
            // status and result are written with setValue, which LiveData allows only on the main
            // thread, so the context from createCoroutineContext has to run this block there.
            status.value = RequestStatus.LOADING.get()
            // This function implement to send body data to server
            val jsonObject = JSONObject()
            jsonObject.put(PARAM_CONTRACT_ID, contractId)
            // JSONObject.put removes the key when the value is null, so a null needLockAgreement
            // or needSyncOutboundInquiry leaves that field out of the body instead of sending a
            // null.
            jsonObject.put(PARAM_AGREEMENT_ID, needLockAgreement)
            jsonObject.put(PARAM_DO_SYNC_INQUIRY, needSyncOutboundInquiry)
            val reqBody = ApiRequestHelper.createRequestBody(jsonObject)
            // This function implement to call from server
            val applyContractResponse = api.applyContract(reqBody)
            applyContractResponse?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: run {
                // Call Failed So:
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        } // coroutine
    } // function

    companion object {
        private const val PARAM_CONTRACT_ID : String = "contractId"
        private const val PARAM_AGREEMENT_ID : String = "agreementId"
        private const val PARAM_DO_SYNC_INQUIRY : String = "doSyncInquiry"
    }

}
