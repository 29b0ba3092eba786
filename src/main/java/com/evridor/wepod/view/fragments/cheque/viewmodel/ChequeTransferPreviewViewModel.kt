/*
 * Requests a transfer preview for a cheque and a destination deposit through the repository, and
 * exposes the preview result and request status as the repository's own LiveData objects.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.ChequeTransferPreviewRepository

class ChequeTransferPreviewViewModel(
    private val repository: ChequeTransferPreviewRepository
) : ViewModel() {

    fun getPreview(): LiveData<*> =
        repository.getResultLiveData()

    fun loadPreview(sayadId: String, depositNumber: String) {
        repository.requestTransferPreview(sayadId, depositNumber)
    }

    fun getPreviewState(): MutableLiveData<*> =
        repository.getStatusLiveData()

    /**
     * Sets the repository-held result to null on the main thread; every current observer then
     * receives null and must handle it.
     */
    fun reset() {
        repository.getResultLiveData().value = null
    }
}
