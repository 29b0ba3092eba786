/*
 * Forwards a card number to the balance repository on every loadBalance call, with no caching
 * here, and exposes that repository's result and status as read-only getters.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.CardBalanceRepository

class CardBalanceViewModel(
    application: Application,
    private val repository: CardBalanceRepository
) : AndroidViewModel(application) {
    fun loadBalance(cardNumber: String) {
        repository.fetchBalance(cardNumber)
    }

    val result
        get() = repository.result
    val status
        get() = repository.status
}
