/*
 * Forwards a card id, including null, to the SMS share repository on each shareCard call and
 * exposes the repository's share response and status.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.ShareCyberGiftCardViaSmsRepository

class ShareCyberGiftCardViaSmsViewModel(
    application: Application,
    private val repository: ShareCyberGiftCardViaSmsRepository
) : AndroidViewModel(application) {
    fun shareCard(cardId: Long?) {
        repository.call(cardId)
    }

    val result
        get() = repository.shareResponse
    val status
        get() = repository.status
}
