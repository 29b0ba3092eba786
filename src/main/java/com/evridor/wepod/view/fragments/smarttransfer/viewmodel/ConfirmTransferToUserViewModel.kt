/*
 * Sends a transfer-to-user confirmation code to ConfirmTransferToUserRepository and returns that
 * repository's result and status objects as they are, with no state of its own.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.ConfirmTransferToUserRepository

class ConfirmTransferToUserViewModel(
    application: Application,
    private val repository: ConfirmTransferToUserRepository
) : AndroidViewModel(application) {

    fun confirmTransferToUser(code: String) {
        repository.confirmTransfer(code)
    }

    fun getTransferResult() = repository.result
    fun getTransferStatus() = repository.status
}
