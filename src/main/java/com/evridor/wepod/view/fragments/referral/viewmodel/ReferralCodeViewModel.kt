package com.evridor.wepod.view.fragments.referral.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.referral.repository.ReferralCodeRepository

/**
 * ViewModel that handles referral code fetching or generation.
 */
class ReferralCodeViewModel(private val repository: ReferralCodeRepository) : ViewModel() {

    /**
     * Calls the repository to fetch or generate a referral code.
     */
    fun call() {
        // data and status below return the repository's own instances, so observers may attach
        // before or after this call.
        repository.call()
    }

    /**
     * LiveData for referral data.
     */
    val data get() = repository.data

    /**
     * LiveData for request status.
     */
    val status get() = repository.status
}
