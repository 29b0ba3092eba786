/*
 * Loads the details of one event, identified by contract id and event sequence number. It
 * publishes them through status and result in the same LOADING, then CALL_SUCCESS or CALL_FAILURE
 * sequence, storing the model in result only on success.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContractDetailEventInfoRepository(private val api: LoanApi) {

    val status: MutableLiveData<Int> = MutableLiveData()
    val result: MutableLiveData<Any> = MutableLiveData()

    fun call(contractId: Long , eventSeq : Int) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            // Null from the API leads to CALL_FAILURE. A non-null value of any type other than
            // ContractDetailEventInfoModel fails the cast and throws instead of reaching that
            // branch.
            val contractEventInfoResponse = api.getContractDetailEventInfo(contractId , eventSeq) as ContractDetailEventInfoModel?
            contractEventInfoResponse?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: run {
                // Call Failed So:
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        } // coroutine
    } // function
}
