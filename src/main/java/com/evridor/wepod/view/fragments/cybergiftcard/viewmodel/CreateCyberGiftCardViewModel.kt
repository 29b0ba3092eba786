/*
 * Passes the gift card creation form fields straight to the creation repository and exposes that
 * repository's result and status for observers.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.CreateCyberGiftCardRepository

class CreateCyberGiftCardViewModel(
    application: Application,
    private val repository: CreateCyberGiftCardRepository
) : AndroidViewModel(application) {

    val result
        get() = repository.result

    val status
        get() = repository.status

    fun submit(
        cardTitle: String?,
        amount: Double?,
        categoryId: Long?,
        cell: String?,
        countryCallingCode: String?,
        message: String?,
        imageId: Long?,
    ) {
        // Arguments keep their declared order, and any of them may be null; nothing is checked at
        // this layer, so a null title or amount reaches the repository unchanged.
        repository.createCard(
            cardTitle,
            amount,
            categoryId,
            cell,
            countryCallingCode,
            message,
            imageId
        )
    }
}
