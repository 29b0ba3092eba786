/*
 * Sends a validation inquiry request through RequestValidationInquiryRepository and exposes that
 * repository's own result and status LiveData, so the view model holds no state itself.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.RequestValidationInquiryRepository

class RequestValidationInquiryViewModel(
    application: Application,
    private val repository: RequestValidationInquiryRepository
) : AndroidViewModel(application) {

    fun getResult() = repository.result
    fun getStatus() = repository.status

    fun requestValidationInquiry() {
        repository.requestValidationInquiry()
    }
}
