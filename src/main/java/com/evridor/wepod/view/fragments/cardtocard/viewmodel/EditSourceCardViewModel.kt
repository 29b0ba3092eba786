/*
 * Forwards an edit of a stored source card to EditSourceCardRepository and exposes that
 * repository's card and status LiveData unchanged. Results arrive only through those LiveData, so
 * observers should be attached before or around calling editSourceCard.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.view.fragments.cardtocard.repository.EditSourceCardRepository

class EditSourceCardViewModel(
    application: Application,
    private val repository: EditSourceCardRepository
) : AndroidViewModel(application) {

    fun editSourceCard(
        id: Long,
        cardNumber: String,
        cvv2: String?,
        expirationDate: String?,
        name: String
    ) {
        // The card is identified by id; the other fields are the new values, with cvv2 and
        // expirationDate allowed to be null.
        repository.editSourceCard(id, cardNumber, cvv2, expirationDate, name)
    }

    fun getCardResponse(): LiveData<BankCardResponse> =
        repository.cardLiveData

    fun getStatus(): LiveData<Int> =
        repository.statusLiveData
}
