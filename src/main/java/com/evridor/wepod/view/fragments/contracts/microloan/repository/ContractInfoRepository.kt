/*
 * Fetches one contract by id on a coroutine and publishes the result and a request status through
 * two LiveData fields; callers call loadContractInfo, observe the getters, and use clear to reset
 * both.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContractInfoRepository(private val api: LoanApi) {
    private var contractInfo = MutableLiveData<ContractModel>()
    private var status = MutableLiveData<Int>()

    fun loadContractInfo(id: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // A null response or a null body takes the failure branch and leaves the previous
            // contract unchanged.
            api.getContractInfo(id)?.body()?.also {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                contractInfo.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun clear() {
        // setValue must run on the main thread; the null set here is then posted again, so
        // observers can receive null twice.
        contractInfo.value = null
        contractInfo.postValue(contractInfo.value)
        status.postValue(null)
    }

    fun getContractInfo(): MutableLiveData<ContractModel> = contractInfo

    fun getStatus(): MutableLiveData<Int> = status
}
