/*
 * Exposes the repository's two holders to the UI as read-only LiveData and forwards fetch and
 * clear calls unchanged, so all state lives in the injected repository and is shared by any view
 * model given the same instance.
 */
package com.evridor.wepod.view.fragments.userinquiry.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.view.fragments.userinquiry.home.repository.ValidationInquiryStatusRepository

class ValidationInquiryStatusViewModel(application: Application,private val repository: ValidationInquiryStatusRepository) :
    AndroidViewModel(application) {

    fun getValidationStatus(): LiveData<ValidationInquiryStatusModel?> =
        repository.getValidationStatus()

    fun getRequestStatus(): LiveData<Int> = repository.getRequestStatus()

    /**
     * Calling this without arguments passes null scopes to the API.
     */
    fun fetchValidationStatus(scopes: List<String>? = null) =
        repository.fetchValidationStatus(scopes)

    fun clearValidationStatus() = repository.clearValidationStatus()
}
