/*
 * Fetches one contract by id on a coroutine and exposes it through LiveData, along with a status
 * integer that moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE; reset clears both.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContractInfoRepository(private val api: LoanApi) {

    private val contractInfo = MutableLiveData<ContractModel>()
    fun getContractInfo() = contractInfo
    private val requestStatus = MutableLiveData<Int>()
    fun getRequestStatus() = requestStatus

    fun loadContractInfo(id: Int) {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            this@ContractInfoRepository.requestStatus.postValue(RequestStatus.LOADING.get())

            // The elvis branch runs only when there is no body, because the run block ends in
            // postValue, which returns Unit and is never null.
            api.getContractInfo(id.toLong()).body()?.run {
                this@ContractInfoRepository.requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                contractInfo.postValue(this)
            } ?: let {
                this@ContractInfoRepository.requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun reset() {
        // clear the value, then publish the current value again
        contractInfo.setValue(null)
        contractInfo.postValue(contractInfo.value)
        // The status goes back to null, so observers see neither success nor failure until the
        // next load.
        requestStatus.postValue(null)
    }
}
