/*
 * Fetches the agreement list for a contract by id and publishes it. status goes to LOADING, then
 * to CALL_SUCCESS with the list in result, or to CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContractAgreementRepository(private val api: LoanApi) {
    val status: MutableLiveData<Int> = MutableLiveData()
    val result: MutableLiveData<Any> = MutableLiveData()

    fun call(contractId: Long) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            // The cast accepts null, which takes the failure branch. A non-null value that is not
            // an ArrayList throws ClassCastException inside the coroutine instead.
            val contractAgreementListResponse = api.getLoanContractAgreementList(contractId) as ArrayList<*>?
            contractAgreementListResponse?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = it
            } ?: run {
                // Call Failed So:

                status.value = RequestStatus.CALL_FAILURE.get()
            }
        } // coroutine
    } // function
}
