/*
 * Passes a card id string to the repository's call. It exposes only the repository's status as the
 * removal result, so the outcome arrives through that one field.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.RemoveShaparakCardRepository

class RemoveShaparakCardViewModel(
    application: Application,
    private val repository: RemoveShaparakCardRepository
) : AndroidViewModel(application) {

    fun removeCard(cardId: String) {
        repository.call(cardId)
    }

    fun getRemoveResult() = repository.status
}
