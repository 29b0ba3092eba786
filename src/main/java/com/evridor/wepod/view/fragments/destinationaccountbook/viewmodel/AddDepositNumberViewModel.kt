/*
 * Passes add-deposit requests to AddDepositNumberRepository. It hands the view that repository's
 * own depositResult and status LiveData, so observers get exactly what the repository stores
 * there.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.repository.AddDepositNumberRepository

class AddDepositNumberViewModel(
    private val repository: AddDepositNumberRepository,
    application: Application
) : AndroidViewModel(application) {

    fun addDepositNumber(depositNumber: String?, sheba: String?, name: String?) {
        repository.addDepositNumber(depositNumber, sheba, name)
    }

    fun getResponse() = repository.depositResult

    fun getStatus() = repository.status


}
