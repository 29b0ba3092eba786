/*
 * Passes a card number and name to the repository to add a destination card. It exposes the
 * repository's response and status holders so a screen can observe the outcome of that request.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.AddDestinationCardRepository

class AddDestinationCardViewModel(
    application: Application,
    private val repository: AddDestinationCardRepository
) : AndroidViewModel(application) {

    fun addCard(cardNumber: String, name: String) {
        repository.addDestinationCard(cardNumber, name)
    }

    fun getAddDesResult() = repository.response

    fun getAddDesError() = repository.status
}
