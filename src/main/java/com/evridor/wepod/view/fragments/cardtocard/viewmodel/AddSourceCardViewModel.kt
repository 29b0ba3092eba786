/*
 * Keeps an AddSourceCardRepository for the screen's lifetime and forwards the card-adding request
 * to it. The request's outcome is not returned; callers observe the repository's card and status
 * LiveData, which this class passes through unchanged.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.view.fragments.cardtocard.repository.AddSourceCardRepository

class AddSourceCardViewModel(
    application: Application,
    private val repository: AddSourceCardRepository
) : AndroidViewModel(application) {

    fun addSourceCard(
        cardNumber: String,
        cvv2: String?,
        expirationDate: String?,
        name: String
    ) {
        // cvv2 and expirationDate may be null and are passed on as they are.
        repository.addSourceCard(cardNumber, cvv2, expirationDate, name)
    }

    fun getCardResponse(): LiveData<BankCardResponse> =
        repository.cardLiveData

    fun getStatus(): LiveData<Int> =
        repository.statusLiveData
}
