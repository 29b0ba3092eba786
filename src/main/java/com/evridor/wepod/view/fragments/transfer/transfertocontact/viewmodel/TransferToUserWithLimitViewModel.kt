/*
 * Forwards transfer requests to TransferToUserWithLimitRepository. The response and status getters
 * return that repository's LiveData typed as read-only, so observers see exactly what the
 * repository posts and this class keeps no state of its own.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.TransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.view.fragments.transfer.transfertocontact.repository.TransferToUserWithLimitRepository

class TransferToUserWithLimitViewModel(
    application: Application,
    private val repository: TransferToUserWithLimitRepository
) : AndroidViewModel(application) {

    val response: LiveData<TransferToUserWithLimitResponse>
        get() = repository.responseLiveData
    val status: LiveData<Int>
        get() = repository.statusLiveData

    fun transfer(requestModel: TransferToUserRequestModel) {
        repository.transfer(requestModel)
    }
}
