/*
 * Loads the contract list on a coroutine and publishes it through LiveData together with a request
 * status integer; loadContracts is the only method that writes either of them.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContractsRepository(private val api: LoanApi) {

    private val contracts = MutableLiveData<ArrayList<ContractModel>>()
    fun getContracts() = contracts
    private val requestStatus = MutableLiveData<Int>()
    fun getRequestStatus() = requestStatus

    fun loadContracts() {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            this@ContractsRepository.requestStatus.postValue(RequestStatus.LOADING.get())

            // A null result posts CALL_FAILURE; otherwise the status is posted before the list, so
            // a status observer can run before the new list arrives.
            api.getContracts(50, 0)?.run {
                this@ContractsRepository.requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                contracts.postValue(this)
            } ?: let {
                this@ContractsRepository.requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
