/*
 * Runs a status inquiry for one cheque, keyed by sayadId, through the repository and exposes the
 * repository's result and status LiveData to observers.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.ChequeStatusInquiryRepository

class ChequeStatusInquiryViewModel(
    private val repository: ChequeStatusInquiryRepository
) : ViewModel() {

    fun getInquiryResult(): LiveData<*> =
        repository.resultLiveData

    fun inquire(sayadId: String) {
        repository.inquireStatus(sayadId)
    }

    fun getInquiryState(): MutableLiveData<*> =
        repository.statusLiveData

    /**
     * Clears the result held by the repository, so observers receive null and must handle it;
     * setting value must happen on the main thread.
     */
    fun reset() {
        repository.resultLiveData.value = null
    }
}
