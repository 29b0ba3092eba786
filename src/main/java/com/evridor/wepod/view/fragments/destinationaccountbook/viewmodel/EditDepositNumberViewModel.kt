/*
 * Forwards edits of a deposit entry to EditDepositNumberRepository.editDeposit. It exposes only
 * its depositResult LiveData and offers no status getter.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.repository.EditDepositNumberRepository

class EditDepositNumberViewModel(
    private val repository: EditDepositNumberRepository,
    application: Application
) : AndroidViewModel(application) {

    fun editDepositNumber(id: Long?, deposit: String?, sheba: String?, name: String?) {
        repository.editDeposit(id, deposit, sheba, name)
    }

    fun getResponse() = repository.depositResult
}
