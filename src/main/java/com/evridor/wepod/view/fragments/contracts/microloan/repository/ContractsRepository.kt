/*
 * Loads the contract list on a coroutine and publishes it, with a request status, through two
 * LiveData fields that callers read through the getters after calling loadContracts.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class ContractsRepository(private val api: LoanApi) {
    private var contracts = MutableLiveData<ArrayList<ContractModel>>()
    private var status = MutableLiveData<Int>()

    fun loadContracts() {
        CoroutineScope(RequestHelper.createContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // The arguments are fixed at 50 and 0; a null result posts CALL_FAILURE and keeps any
            // earlier list.
            api.getContracts(50, 0)?.also {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                contracts.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /**
     * The mutable holder itself is returned, so a caller's writes reach every observer.
     */
    fun getContracts(): MutableLiveData<ArrayList<ContractModel>> = contracts

    fun getStatus(): MutableLiveData<Int> = status
}
