/*
 * Forwards a card number to the repository to add a card. Observers read the outcome through the
 * getters, which hand out the repository's own getResult and getStatus values.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.AddShaparakCardRepository

class AddShaparakCardViewModel(
    application: Application,
    private val repository: AddShaparakCardRepository
) : AndroidViewModel(application) {

    fun addCard(cardNumber: String) {
        repository.addCard(cardNumber)
    }

    fun getAddResult() = repository.getResult()

    fun getAddError() = repository.getStatus()
}
