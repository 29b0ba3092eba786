package com.evridor.wepod.view.fragments.referral.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.referral.repository.SubmitReferralCodeRepository

/**
 * ViewModel for submitting a referral code.
 */
class SubmitReferralCodeViewModel(private val repository: SubmitReferralCodeRepository) : ViewModel() {

    /**
     * Calls the repository to submit a referral code.
     *
     * @param referralCode The referral code to submit.
     */
    fun submit(referralCode: String) {
        // Only status is exposed here; the response stays on the repository's data LiveData.
        repository.submit(referralCode)
    }

    /**
     * LiveData for request status.
     */
    val status get() = repository.status
}
