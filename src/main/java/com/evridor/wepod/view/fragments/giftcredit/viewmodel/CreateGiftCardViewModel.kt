/*
 * Forwards every gift card field to CreateGiftCardRepository and exposes its result and status
 * LiveData. A create request is passed on only while the result is still null, so after a result
 * arrives further calls do nothing until that LiveData is cleared.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.CreateGiftCardRepository

class CreateGiftCardViewModel(
    application: Application,
    private val repository: CreateGiftCardRepository
) : AndroidViewModel(application) {
    val resultLiveData get() = repository.dataLiveData
    val statusLiveData get() = repository.statusLiveData

    fun createGiftCard(
        categoryId: Long?,
        text: String?,
        amount: Long?,
        contactId: Long?,
        imageId: Long?,
        message: String?,
        expiryDate: String?,
        createDateTime: String?,
        templateId: Long?,
        cardNumber: String?,
        renew: Boolean?,
        idempotencyToken: String?
    ) {
        // The guard checks only whether a result exists, not which fields produced it. For
        // example, a second call with a different amount after a result is held is dropped.
        if (resultLiveData.value == null) {
            repository.createGiftCard(
                categoryId,
                text,
                amount,
                contactId,
                imageId,
                message,
                expiryDate,
                createDateTime,
                templateId,
                cardNumber,
                renew,
                idempotencyToken
            )
        }
    }
}
