/*
 * Forwards a transfer that names a thing as well as a user to TransferToUserFromThingRepository,
 * passing all seven arguments in the same order. It exposes the repository's transferResult and
 * status fields for observers.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.repository.TransferToUserFromThingRepository

class TransferToUserFromThingViewModel(
    application: Application,
    private val repository: TransferToUserFromThingRepository
) : AndroidViewModel(application) {

    /**
     * Unlike TransferToUserViewModel, userId here is a nullable Long.
     */
    fun transferToUserFromThing(
        amount: Double?,
        correlationId: String?,
        nextCommandKey: String?,
        referenceNumber: String?,
        thingId: Long?,
        userId: Long?,
        metaData: Any?
    ) = repository.transferToUserFromThing(
        amount, correlationId, nextCommandKey, referenceNumber, thingId, userId, metaData
    )

    fun getTransferResult() = repository.transferResult

    fun getRequestStatus() = repository.status
}
