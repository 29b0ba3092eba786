/*
 * Starts and stops polling of validation inquiry status through GetValidationInquiryRepository,
 * exposing its status model and request status for observation.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.GetValidationInquiryRepository

class GetValidationInquiryViewModel(
    application: Application,
    private val repository: GetValidationInquiryRepository
) : AndroidViewModel(application) {

    /**
     * Custom getters read the repository on every access instead of caching a reference.
     */
    val inquiry get() = repository.statusModel
    val status get() = repository.requestStatus

    fun loadInquiry(timeout: List<String>) {
        repository.fetchStatus(timeout)
    }

    fun reset() {
        repository.stopPrimaryPolling()
        repository.stopSecondaryPolling()
    }
}
