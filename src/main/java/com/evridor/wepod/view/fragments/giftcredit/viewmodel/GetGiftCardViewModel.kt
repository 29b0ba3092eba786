/*
 * Passes a card id to GetGiftCardRepository.fetchGiftCard and exposes that repository's result and
 * status LiveData through getters, with no state or guard of its own.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.GetGiftCardRepository

class GetGiftCardViewModel(
    private val repository: GetGiftCardRepository,
    application: Application
) : AndroidViewModel(application) {
    val resultLiveData get() = repository.dataLiveData
    val statusLiveData get() = repository.statusLiveData

    fun getGiftCard(cardId: String?) {
        repository.fetchGiftCard(cardId)
    }
}
