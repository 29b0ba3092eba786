/*
 * Lets the inquiry screen start a validation inquiry through its repository and observe the answer
 * and an Int status, both LiveData owned by the repository rather than by this view model.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.view.fragments.userinquiry.repository.GetValidationInquiryRepository

class GetValidationInquiryViewModel(
    application: Application,
    private val inquiryRepository: GetValidationInquiryRepository
) : AndroidViewModel(application) {

    fun getValidationInquiryStatus(): LiveData<ValidationInquiryStatusResponseModel> =
        inquiryRepository.inquiry

    fun getValidationInquiryError(): LiveData<Int> =
        inquiryRepository.status

    fun fetchValidationInquiry() = inquiryRepository.requestInquiry()

    /**
     * Stops both repository pollings in one call, stopPolling first and then stopReportPolling, so
     * a leaving screen needs no second call.
     */
    fun clearValidationInquiry() {
        inquiryRepository.stopPolling()
        inquiryRepository.stopReportPolling()
    }
}
