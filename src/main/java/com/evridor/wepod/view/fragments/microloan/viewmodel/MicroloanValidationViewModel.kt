package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.response.MicroloanValidationResponse
import com.evridor.wepod.view.fragments.microloan.repository.MicroloanValidationRepository

/**
 * ViewModel for handling microloan validation logic.
 *
 * Interacts with [MicroloanValidationRepository] to request and clear validation data.
 * Provides observable LiveData for validation responses and error codes.
 *
 * @param application The application context.
 * @param repository Repository used for validating microloan data.
 *
 * @property validationResponse LiveData holding the microloan validation response.
 * @property errorCode LiveData holding error status if any.
 *
 * @method requestValidation Sends a validation request to the repository.
 * @method fetchValidation Clears the current validation response in the repository.
 */
class MicroloanValidationViewModel(
    application: Application,
    private val repository: MicroloanValidationRepository
) : AndroidViewModel(application) {

    /**
     * Each call sends a request. The response replaces validationResponse, and failures set
     * errorCode.
     */
    fun requestValidation(requestId: Int) {
        repository.validateMicroloan(requestId)
    }

    /**
     * This only clears the stored response in the repository; no request is sent. Observers then
     * receive whatever value the repository holds after clearing.
     */
    fun fetchValidation() {
        repository.clearResponse()
    }

    val validationResponse: LiveData<MicroloanValidationResponse?>
        get() = repository.validationResponse

    val errorCode: LiveData<Int>
        get() = repository.requestStatus
}
