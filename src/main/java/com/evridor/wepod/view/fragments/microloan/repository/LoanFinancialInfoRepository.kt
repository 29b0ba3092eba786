/*
 * Loads financial info for one id on a coroutine and exposes it with a separate status LiveData
 * that goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE. reset clears the info but leaves the
 * status as it was.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanFinancialInfoRepository(private val api: LoanApi) {

    private val loanFinancialInfo = MutableLiveData<LoanFinancialInfoModel>()
    fun getLoanFinancialInfo() = loanFinancialInfo
    private val requestStatus = MutableLiveData<Int>()
    fun getRequestStatus() = requestStatus

    fun loadLoanFinancialInfo(id: Int) {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            // postValue only queues the value for the main thread, and if several posts land
            // before it runs only the last is delivered, so observers may never see LOADING on a
            // fast reply.
            this@LoanFinancialInfoRepository.requestStatus.postValue(RequestStatus.LOADING.get())

            api.getLoanFinancialInfo(id.toLong())?.run {
                this@LoanFinancialInfoRepository.requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                loanFinancialInfo.postValue(this)
            } ?: let {
                this@LoanFinancialInfoRepository.requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun reset() {
        // clear the value, then publish the current value again
        loanFinancialInfo.setValue(null)
        loanFinancialInfo.postValue(loanFinancialInfo.value)
    }
}
