/*
 * Fetches the validation inquiry result for a detail screen through its repository and exposes the
 * status model and an Int request status as read-only LiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.view.fragments.userinquiry.repository.ValidationInquiryForResultDetailRepository

class ValidationInquiryForResultDetailViewModel(
    application: Application,
    private val inquiryRepository: ValidationInquiryForResultDetailRepository
) : AndroidViewModel(application) {

    fun getValidationInquiryResult(): LiveData<ValidationInquiryStatusResponseModel> =
        inquiryRepository.getInquiryStatus()

    fun getValidationInquiryResultStatus(): LiveData<Int> =
        inquiryRepository.getRequestStatus()

    /**
     * Reads through ValidationInquiryForResultDetailRepository, not the repository used by
     * GetValidationInquiryViewModel, although both expose ValidationInquiryStatusResponseModel.
     */
    fun fetchValidationInquiryResult() =
        inquiryRepository.call()
}
