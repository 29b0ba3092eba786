/*
 * Fetches the usage-credit detail of one contract and exposes it through statusResult and
 * modelResult. Unlike the other calls here, the contract id goes straight to the API instead of
 * into a JSON body. No check is made for overlapping requests, so the last response posted becomes
 * the final value.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UsageCreditDetailRepository(private val loanApi: LoanApi) {
    val statusResult: MutableLiveData<Int> = MutableLiveData<Int>()
    val modelResult: MutableLiveData<UsageCreditDetailModel> =
        MutableLiveData<UsageCreditDetailModel>()

    fun loadUsageCreditDetail(contractId: Long) {
        CoroutineScope(RequestHelper.coroutineContextFor(statusResult)).launch {
            statusResult.postValue(RequestStatus.LOADING.get())
            val response = loanApi.getUsageCreditDetail(contractId)
            if (response != null) {
                statusResult.postValue(RequestStatus.CALL_SUCCESS.get())
                modelResult.postValue(response)
            } else {
                statusResult.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
