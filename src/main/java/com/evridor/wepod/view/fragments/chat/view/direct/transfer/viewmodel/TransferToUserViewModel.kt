/*
 * Forwards transfer requests to the repository and exposes its status and response as read-only
 * LiveData views of the repository's own fields.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.view.fragments.chat.view.direct.transfer.repository.TransferToUserRepository

class TransferToUserViewModel(
    application: Application,
    private val repository: TransferToUserRepository
) :
    AndroidViewModel(application) {

    val response: LiveData<TransferToUserWithLimitResponse>
        get() = repository.response

    val status:LiveData<Int>
        get() = repository.status

    /**
     * Arguments pass through unchanged, and every call starts a new request, including repeated
     * calls for the same transfer.
     */
    fun transfer(username: String, amount: Long, description: String) {
        repository.transfer(username, amount, description)
    }
}
