/*
 * Passes the transfer arguments unchanged to the repository and hands back the repository's
 * transferResult and requestStatus. A caller sends a request through transfer and reads its
 * outcome from those two getters.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transfercontact.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.transfercontact.repository.TransferToUserRepository

class TransferToUserViewModel(
    application: Application,
    private val repository: TransferToUserRepository
) : AndroidViewModel(application) {
    /**
     * userId is the only non-null parameter. Every other value, including view, goes to
     * repository.call exactly as given, nulls included.
     */
    fun transfer(
        amount: Double?,
        correlationId: String?,
        nextCommandKey: String?,
        destinationIdentifier: String?,
        userId: String,
        view: Any?
    ) {
        repository.call(
            amount,
            correlationId,
            nextCommandKey,
            destinationIdentifier,
            userId,
            view
        )
    }

    fun getTransferResponse() =
        repository.transferResult

    fun getRequestStatus() = repository.requestStatus
}
