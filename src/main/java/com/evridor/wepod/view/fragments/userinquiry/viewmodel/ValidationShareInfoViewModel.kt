/*
 * Shares validation info with a list of mobile numbers through its repository, exposes the
 * response and an Int status from the repository's MutableLiveData, and forwards clear to the
 * repository.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ValidationShareResponse
import com.evridor.wepod.view.fragments.userinquiry.repository.ValidationShareInfoRepository

class ValidationShareInfoViewModel(
    application: Application,
    private val repository: ValidationShareInfoRepository
) : AndroidViewModel(application) {

    /**
     * Passes the number list on as given, with no checking or deduplication here.
     */
    fun shareValidationInfo(mobileNumbers: ArrayList<String>) =
        repository.call(mobileNumbers)

    fun clearValidationShareInfo() =
        repository.clear()

    fun getValidationShareInfo(): MutableLiveData<ValidationShareResponse> =
        repository.getShareInfo()

    fun getValidationShareInfoStatus(): MutableLiveData<Int> =
        repository.getRequestStatus()

}
