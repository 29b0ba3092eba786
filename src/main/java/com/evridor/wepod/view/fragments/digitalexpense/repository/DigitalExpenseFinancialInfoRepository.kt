/*
 * Fetches a loan contract's financial info and publishes it through two LiveData fields.
 * requestStatus moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and financialInfo
 * receives the model only on success.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DigitalExpenseFinancialInfoRepository(private val api: LoanApi) {
    val financialInfo = MutableLiveData<LoanFinancialInfoModel>()
    val requestStatus = MutableLiveData<Int>()

    fun loadFinancialInfo(contractId: Int) {
        CoroutineScope(RequestHelper.contextFor(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            // The API takes a Long, so the Int id is widened. A null response means failure and
            // leaves financialInfo holding whatever it held before.
            api.getLoanFinancialInfo(contractId.toLong())?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                financialInfo.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
