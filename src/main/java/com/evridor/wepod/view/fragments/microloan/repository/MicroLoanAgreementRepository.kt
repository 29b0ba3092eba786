/*
 * Fetches the micro-loan agreement, which takes no arguments, on a coroutine and publishes it with
 * a status LiveData; each load sets LOADING first and then one of CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MicroLoanAgreementRepository(private val api: AgreementApi) {
    private val agreement = MutableLiveData<AgreementModel>()
    fun getAgreement() = agreement

    private val requestStatus = MutableLiveData<Int>()
    fun getRequestStatus() = requestStatus

    fun loadAgreement() {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            this@MicroLoanAgreementRepository.requestStatus.postValue(RequestStatus.LOADING.get())

            val data = api.getMicroLoanAgreement()

            // The failure branch is reached only when data is null, since the let block ends in
            // postValue, which returns Unit.
            data?.let {
                this@MicroLoanAgreementRepository.requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                agreement.postValue(it)
            } ?: let {
                this@MicroLoanAgreementRepository.requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
