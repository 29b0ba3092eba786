/*
 * Hands an activation code and row version to ActivateGiftCardRepository and exposes that
 * repository's result and status LiveData through getters. Each activate call is forwarded with no
 * guard.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.ActivateGiftCardRepository

class ActivateGiftCardViewModel(
    private val repository: ActivateGiftCardRepository,
    application: Application
) : AndroidViewModel(application) {
    val resultLiveData get() = repository.dataLiveData
    val statusLiveData get() = repository.statusLiveData

    fun activate(code: String?, rowVersion: String?) {
        repository.activateGiftCard(code, rowVersion)
    }
}
