/*
 * Lets the UI start a transfer through TransferToUserRepository.call and observe its outcome. The
 * two getters return the repository's transferResult and requestStatus LiveData, which receive
 * LOADING, then CALL_SUCCESS or CALL_FAILURE, and the response on success.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.repository.TransferToUserRepository

class TransferToUserViewModel(
    application: Application,
    private val repository: TransferToUserRepository
) : AndroidViewModel(application) {

    fun transferToUser(
        amount: Double?,
        correlationId: String?,
        nextCommandKey: String?,
        referenceNumber: String?,
        userId: String,
        map: Any?
    ) = repository.call(amount, correlationId, nextCommandKey, referenceNumber, userId, map)

    fun getTransferResult() = repository.transferResult

    fun getRequestStatus() = repository.requestStatus
}
