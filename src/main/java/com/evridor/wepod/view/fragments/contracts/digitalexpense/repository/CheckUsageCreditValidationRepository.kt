/*
 * Sends a contract id in a JSON body to the loan API's usage-credit validation call and publishes
 * the outcome. status goes to LOADING, then to CALL_SUCCESS with the response placed in result, or
 * to CALL_FAILURE when the response is null. reset clears result so observers stop seeing an
 * earlier answer before the next call.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class CheckUsageCreditValidationRepository(private val api: LoanApi) {
    val status: MutableLiveData<Int> = MutableLiveData()
    val result: MutableLiveData<Any> = MutableLiveData()

    fun reset(){
        // postValue queues a null to be set later on the main thread, while the assignment below
        // clears result immediately.
        result.postValue(null)
        result.value = null
    }

    fun call(contractId: Long) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            // This function implement to send body data to server
            val jsonObject = JSONObject()
            jsonObject.put(PARAM_CONTRACT_ID, contractId)
            val reqBody = ApiRequestHelper.createRequestBody(jsonObject)
            // This function implement to send data to server
            val checkUsageCreditValidationResponse = api.checkUsageCreditValidation(reqBody)
            checkUsageCreditValidationResponse?.let {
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
    }
}
