/*
 * Triggers an agreement fetch through the repository and exposes the repository's result and fetch
 * status LiveData for observers.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.GetChequeAgreementRepository

class GetChequeAgreementViewModel(private val repository: GetChequeAgreementRepository) :
    ViewModel() {

    /**
     * The return type is inferred from the repository field rather than declared.
     */
    fun getAgreement() = repository.resultLiveData
    fun fetchAgreement() {
        repository.fetchAgreement()
    }

    fun getFetchState(): MutableLiveData<*> =
        repository.statusLiveData
}
