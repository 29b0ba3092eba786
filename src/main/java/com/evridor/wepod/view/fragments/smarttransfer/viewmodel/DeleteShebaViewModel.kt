/*
 * Starts deleting a sheba through DeleteShebaRepository, remembers the chosen id and type, and can
 * blank the repository's status and result.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.DeleteShebaRepository

class DeleteShebaViewModel(
    application: Application,
    private val repository: DeleteShebaRepository
) : AndroidViewModel(application) {

    private var selectedType = 0
    private var selectedId = 0L

    fun selectSheba(iban: Long, type: Int) {
        // Stored before the request is made, so getSelectedType already reports it while the
        // delete is pending.
        selectedType = type
        selectedId = iban
        repository.deleteSheba(iban)
    }

    fun getDeleteResult() = repository.result
    fun getSelectedType() = selectedType
    /**
     * setValue must run on the main thread, and any observers then receive null for both.
     */
    fun clearResults() {
        repository.status.setValue(null)
        repository.result.setValue(null)
    }
}
