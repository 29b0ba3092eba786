/*
 * Sends an agreement confirmation for one id to the repository and exposes the repository's result
 * and confirmation status as LiveData for observers.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.ConfirmChequeAgreementRepository

class ConfirmChequeAgreementViewModel(private val repository: ConfirmChequeAgreementRepository) :
    ViewModel(){


    fun getAgreement(): LiveData<*>{
        return repository.resultLiveData
    }

    fun confirmAgreement(id:Long){
        repository.confirmAgreement(id)
    }

    /**
     * Returns the mutable status object itself, so writes by callers reach every observer of it.
     */
    fun getConfirmState(): MutableLiveData<*> {
        return repository.statusLiveData
    }


}
