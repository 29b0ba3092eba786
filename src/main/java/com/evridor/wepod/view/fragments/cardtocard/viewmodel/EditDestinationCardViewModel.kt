/*
 * Sends an edit of an existing destination card to the repository, naming the card by its id and
 * giving the new number and name. It exposes the repository's result and status for observers.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.EditDestinationCardRepository

class EditDestinationCardViewModel(
    application: Application,
    private val repository: EditDestinationCardRepository
) : AndroidViewModel(application) {

    fun editCard(id: Long, cardNumber: String, name: String) {
        repository.editCard(id, cardNumber, name)
    }

    fun getEditResult() = repository.result

    fun getEditError() = repository.status
}
