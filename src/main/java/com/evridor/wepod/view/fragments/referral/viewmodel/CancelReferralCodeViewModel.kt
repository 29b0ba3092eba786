package com.evridor.wepod.view.fragments.referral.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.referral.repository.CancelReferralCodeRepository

/**
 * ViewModel for cancelling a referral code.
 */
class CancelReferralCodeViewModel(
    private val repository: CancelReferralCodeRepository
) : ViewModel() {

    /**
     * Triggers cancellation API call.
     */
    fun call() {
        // Exposes no LiveData; results are read from the repository's status and data.
        repository.call()
    }
}
