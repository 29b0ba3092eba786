/*
 * Sends a validation request for a micro-loan id through the repository and exposes the response
 * and status it reports. clear delegates to the repository.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.MicroloanValidationRepository

class MicroloanValidationViewModel(
    application: Application,
    private val repository: MicroloanValidationRepository
) : AndroidViewModel(application) {

    /**
     * Every call goes to the repository, because this class has no guard against repeats.
     */
    fun validateMicroloan(id: Long) {
        repository.validateMicroloan(id)
    }

    fun getValidationResponse() = repository.getValidationResponse()
    fun getStatus() = repository.getStatus()
    fun clear() = repository.clear()

}
