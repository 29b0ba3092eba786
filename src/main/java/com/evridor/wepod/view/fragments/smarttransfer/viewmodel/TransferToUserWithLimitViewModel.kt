/*
 * Submits a TransferToUserRequestModel through TransferToUserWithLimitRepository and returns the
 * repository's transferResult and requestStatus objects, keeping no state itself.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.model.TransferToUserRequestModel
import com.evridor.wepod.view.fragments.smarttransfer.repository.TransferToUserWithLimitRepository

class TransferToUserWithLimitViewModel(
    application: Application,
    private val repository: TransferToUserWithLimitRepository
) : AndroidViewModel(application) {

    /**
     * Returns nothing itself, so callers read the outcome through getTransferResult and
     * getTransferStatus.
     */
    fun transferToUser(requestModel: TransferToUserRequestModel) {
        repository.submitTransfer(requestModel)
    }

    fun getTransferResult() = repository.transferResult
    fun getTransferStatus() = repository.requestStatus
}
