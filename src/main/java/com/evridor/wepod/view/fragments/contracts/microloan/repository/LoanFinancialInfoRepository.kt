/*
 * Fetches financial data for one loan id on a coroutine and publishes it with a request status
 * through two LiveData fields.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanFinancialInfoRepository(private val api: LoanApi) {
    private var loanFinancialInfo = MutableLiveData<LoanFinancialInfoModel>()
    private var status = MutableLiveData<Int>()

    fun loadLoanFinancialInfo(id: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // postValue keeps only the latest pending value, so a fast call can replace LOADING
            // with CALL_SUCCESS before observers ever see LOADING.
            api.getLoanFinancialInfo(id)?.also {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                // Status is posted before the data, so a status observer may run before the new
                // data arrives.
                loanFinancialInfo.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getLoanFinancialInfo(): MutableLiveData<LoanFinancialInfoModel> = loanFinancialInfo

    fun getStatus(): MutableLiveData<Int> = status
}
