/*
 * Sends a validation share for a list of mobile numbers through its repository and exposes the
 * response model and an Int status from the repository's own MutableLiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShareValidationResponseModel
import com.evridor.wepod.view.fragments.userinquiry.repository.ShareValidationRepository

class ShareValidationViewModel(
    application: Application,
    private val shareValidationRepository: ShareValidationRepository
) : AndroidViewModel(application) {

    /**
     * The list is handed on as given; this view model neither checks nor deduplicates the numbers.
     */
    fun shareValidation(mobileNumbers: ArrayList<String>) =
        shareValidationRepository.call(mobileNumbers)

    fun getShareValidationResult(): MutableLiveData<ShareValidationResponseModel> =
        shareValidationRepository.response

    fun getShareValidationStatus(): MutableLiveData<Int> =
        shareValidationRepository.status
}
