/*
 * Exposes an inquiry cancel action and its result to the UI by delegating both to
 * CancelInquiryRepository: cancelInquiry starts the work there, and cancelInquiryResult reads the
 * repository's statusLiveData on each access.
 */
package com.evridor.wepod.view.fragments.userinquiry.automaticchecking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.automaticchecking.repository.CancelInquiryRepository

class CancelInquiryViewModel(application: Application, private val repository: CancelInquiryRepository) :
        AndroidViewModel(application) {

    val cancelInquiryResult
        get() = repository.statusLiveData

    fun cancelInquiry() {
        repository.cancelInquiry()
    }
}
