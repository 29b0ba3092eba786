/*
 * Forwards deletes to DeleteDepositRepository and exposes its depositResult.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.repository.DeleteDepositRepository

class DeleteDepositViewModel(
    private val repository: DeleteDepositRepository,
    application: Application
) :
    AndroidViewModel(application) {

    fun deleteDeposit(id: Long?) {
        repository.deleteDeposit(id)
    }

    fun getResponse() = repository.depositResult

    /**
     * postValue applies the nulls later on the main thread. Values read right after this call may
     * still be the old ones, and observers must accept null.
     */
    fun clearState() {
        repository.depositResult.postValue(null)
        repository.status.postValue(null)
    }
}
