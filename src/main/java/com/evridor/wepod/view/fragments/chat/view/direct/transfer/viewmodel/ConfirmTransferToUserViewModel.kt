/*
 * Passes confirmation codes to the repository and exposes its status and response as read-only
 * LiveData. The getters return the repository's own objects, so values set there reach observers
 * directly.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.view.fragments.chat.view.direct.transfer.repository.ConfirmTransferToUserRepository

class ConfirmTransferToUserViewModel(
    application: Application,
    private val repository: ConfirmTransferToUserRepository
) : AndroidViewModel(application) {

   val response: LiveData<TransferToUserWithLimitResponse>
       get() = repository.response

    val status: LiveData<Int>
        get() = repository.status

    fun confirmTransfer(code: String) {
        repository.confirmTransfer(code)
    }

}
