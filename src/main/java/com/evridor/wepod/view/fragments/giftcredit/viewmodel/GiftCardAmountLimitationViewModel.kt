/*
 * Exposes the repository's amount limitation result and status, and asks the repository to fetch
 * only while no result is held, so repeated loadAmountLimitation calls reuse the first result.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.giftcredit.repository.GiftCardAmountLimitationRepository

class GiftCardAmountLimitationViewModel(
    application: Application,
    private val repository: GiftCardAmountLimitationRepository
) : AndroidViewModel(application) {

    val resultLiveData get() = repository.dataLiveData
    val statusLiveData get() = repository.statusLiveData

    fun loadAmountLimitation() {
        if (resultLiveData.value == null) repository.fetchAmountLimitation()
    }
}
