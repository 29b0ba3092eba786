/*
 * Forwards confirm calls to ConfirmTransferToUserRepository and exposes its LiveData typed as
 * read-only. The getters return the repository's own holders each time, so all state lives in the
 * repository.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.view.fragments.transfer.transfertocontact.repository.ConfirmTransferToUserRepository

class ConfirmTransferToUserViewModel(
    application: Application,
    private val repository: ConfirmTransferToUserRepository
) : AndroidViewModel(application) {
    val response: LiveData<TransferToUserWithLimitResponse>
        get() = repository.responseLiveData
    val status: LiveData<Int>
        get() = repository.statusLiveData

    fun confirm(code: String) {
        repository.confirm(code)
    }
}
