/*
 * Exposes the repository's amount limit data and status, and requests the limits only while no
 * data is held.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.GiftCardAmountLimitRepository

class CyberGiftCardAmountLimitViewModel(
    application: Application,
    private val repository: GiftCardAmountLimitRepository
) : AndroidViewModel(
    application
) {
    val result
        get() = repository.limitationData
    val status
        get() = repository.status

    fun refresh() {
        // There is no force option, so once limitationData has a value, later refresh calls never
        // request it again through this view model.
        if (result.value == null) {
            repository.requestLimitation()
        }
    }
}
