/*
 * Loads a loan's contract agreements from LoanApi on a coroutine and publishes them through the
 * agreements LiveData. The status moves from LOADING to CALL_SUCCESS, or to CALL_FAILURE when the
 * API returns null. Each successful fetch replaces the whole list, and every fetch shares both
 * LiveData objects.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractAgreementList
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * repository use case let you centralize key implementation for various entities
 * so you can handle them separately from view layer
 */
class ContractAgreementRepository(private val api: LoanApi) {
    private var agreements = MutableLiveData<ArrayList<ContractAgreementList>>()
    private var status = MutableLiveData<Int>()

    fun fetchAgreements(loanId: Int) {
        val scope = CoroutineScope(RequestHelper.context(status))
        scope.launch {
            status.postValue(RequestStatus.LOADING.get())
            // loanId is widened to Long for the API, and the widening cannot change its value.
            val response = api.getLoanContractAgreementList(loanId.toLong())
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                agreements.postValue(response)
            } else status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
    fun getAgreements(): MutableLiveData<ArrayList<ContractAgreementList>> = agreements
    fun getStatus(): MutableLiveData<Int> = status
}
