/*
 * Starts a validation inquiry request through its repository and offers the response and an Int
 * status as read-only LiveData backed by the repository's holders.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.view.fragments.userinquiry.repository.RequestValidationInquiryRepository

class RequestValidationInquiryViewModel(
    application: Application,
    private val repository: RequestValidationInquiryRepository
) : AndroidViewModel(application) {

    fun getRequestValidationInquiry(): LiveData<RequestValidationInquiryModel> =
        repository.response

    fun getRequestValidationStatus(): LiveData<Int> =
        repository.status

    /**
     * Returns whatever the repository's call returns, as the expression body passes it straight
     * through.
     */
    fun requestValidationInquiry() =
        repository.call()
}
