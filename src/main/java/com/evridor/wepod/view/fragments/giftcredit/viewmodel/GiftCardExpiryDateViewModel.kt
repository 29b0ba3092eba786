/*
 * Exposes the expiry date and status from the repository and requests the expiry only while none
 * is held. The guard ignores the argument, so a different createDateTime is dropped once any value
 * exists.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.GiftCardExpiryDateRepository

class GiftCardExpiryDateViewModel(
    application: Application,
    private val repository: GiftCardExpiryDateRepository
) : AndroidViewModel(application) {

    val expiryLiveData get() = repository.expiryLiveData
    val statusLiveData get() = repository.statusLiveData

    fun loadExpiryDate(createDateTime: String) {
        if (expiryLiveData.value == null) {
            repository.loadExpiryDate(createDateTime)
        }
    }
}
