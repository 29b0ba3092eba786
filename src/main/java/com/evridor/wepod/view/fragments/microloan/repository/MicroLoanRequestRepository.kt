/*
 * Loads a single micro-loan request by id on a coroutine and publishes it through LiveData, with
 * the outcome of each call posted as a status integer.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.MicroLoanRequest
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MicroLoanRequestRepository(private val api: LoanApi) {

    private val microLoanRequest = MutableLiveData<MicroLoanRequest>()
    fun getMicroLoanRequest() = microLoanRequest
    private val requestStatus = MutableLiveData<Int>()
    fun getRequestStatus() = requestStatus

    fun loadMicroLoanRequest(id:Int) {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            // The id is passed through as an Int; a null result posts CALL_FAILURE and leaves the
            // previous request value in place.
            requestStatus.postValue(RequestStatus.LOADING.get())
            api.getMicroLoanRequest(id)?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                microLoanRequest.postValue(it)
            } ?: let {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
