/*
 * Forwards send requests and state resets to SendGiftCardRepository and exposes its result and
 * status LiveData. Calling resetState after a result is handled means observers that attach later
 * receive null instead of that result.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.SendGiftCardRepository

class SendGiftCardViewModel(private val repository: SendGiftCardRepository, application: Application) : AndroidViewModel(application) {
    val resultLiveData get() = repository.resultLiveData
    val statusLiveData get() = repository.statusLiveData

    fun resetState() {
        repository.resetState()
    }

    fun sendGiftCard(voucher: String?, receiverUserId: Long?, rowVersion: String?) {
        repository.sendGiftCard(voucher, receiverUserId, rowVersion)
    }
}
