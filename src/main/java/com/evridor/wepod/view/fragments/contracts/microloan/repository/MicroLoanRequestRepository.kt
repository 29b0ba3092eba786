/*
 * Fetches a micro-loan request by id on a coroutine and publishes it with a request status through
 * two LiveData fields; no method here resets them.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MicroLoanRequest
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MicroLoanRequestRepository(private val api: LoanApi) {
    private var microLoanRequest = MutableLiveData<MicroLoanRequest>()
    private var status = MutableLiveData<Int>()

    fun loadMicroLoanRequest(id: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // Each call starts a fresh scope, so two quick calls with different ids can finish in
            // either order, and the last post wins.
            api.getMicroLoanRequest(id)?.also {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                microLoanRequest.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getMicroLoanRequest(): MutableLiveData<MicroLoanRequest> = microLoanRequest

    fun getStatus(): MutableLiveData<Int> = status
}
