/*
 * Passes a transfer request from a bot chat thread straight to its repository and hands back the
 * repository's own result and status LiveData. The view model holds no state of its own, so what
 * observers receive is exactly what the repository posts after call.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transferthing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.view.fragments.chat.view.bot.transferthing.repository.TransferToUserFromThingRepository

class TransferToUserFromThingViewModel(
    application: Application,
    private val repository: TransferToUserFromThingRepository
) : AndroidViewModel(application) {

    fun transferToUser(
        regionId: Long?,
        tokenIssuer: String?,
        destinationUserId: String?,
        description: String?,
        threadId: Long?,
        serialNumber: Long?,
        extra: Any?
    ) {
        // All seven arguments are forwarded unchanged and unvalidated, nulls included.
        repository.call(
            regionId,
            tokenIssuer,
            destinationUserId,
            description,
            threadId,
            serialNumber,
            extra
        )
    }

    /**
     * Returns the repository's LiveData object itself, so observers see every value the repository
     * posts.
     */
    fun getTransferResult(): MutableLiveData<TransferToUserWithLimitResponse>? = repository.result

    fun getRequestStatus(): MutableLiveData<Int>? = repository.status

}
