/*
 * Exposes the repository's card and status LiveData and starts a card fetch when one is needed.
 */
package com.evridor.wepod.view.fragments.digitalcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.digitalcard.repository.DigitalCardRepository

class DigitalCardViewModel(
    application: Application,
    private val repository: DigitalCardRepository
) : AndroidViewModel(application) {

    fun refreshCard(refresh: Boolean) {
        // Fetches only when forced or when no card has loaded yet, so a fresh screen reuses a card
        // already held.
        if (refresh || getCard().value == null)
            repository.fetchDigitalCard()
    }

    fun getCard() = repository.cardLiveData

    fun getStatus() = repository.statusLiveData
}
