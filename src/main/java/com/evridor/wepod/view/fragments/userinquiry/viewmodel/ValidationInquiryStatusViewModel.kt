/*
 * Requests the validation inquiry status through its repository, exposes the status model and an
 * Int request status as read-only LiveData, and forwards a reset to the repository's clear.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.view.fragments.userinquiry.repository.ValidationInquiryStatusRepository

class ValidationInquiryStatusViewModel(
    application: Application,
    private val inquiryRepository: ValidationInquiryStatusRepository
) : AndroidViewModel(application) {

    /**
     * The model type is ValidationInquiryStatusModel from the model package, not the response
     * model used by GetValidationInquiryViewModel.
     */
    fun getValidationInquiryStatusModel(): LiveData<ValidationInquiryStatusModel> =
        inquiryRepository.getInquiryStatus()

    fun getValidationInquiryStatusCode(): LiveData<Int> =
        inquiryRepository.getRequestStatus()

    fun fetchValidationInquiryStatus() =
        inquiryRepository.requestInquiryStatus()

    fun resetValidationInquiryStatus() =
        inquiryRepository.clear()
}
