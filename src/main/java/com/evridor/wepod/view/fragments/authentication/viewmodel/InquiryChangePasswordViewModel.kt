/*
 * Lets the UI start a password-reset inquiry and watch its outcome: reset() runs the repository
 * call, and the repository's result and Int error LiveData are passed through unchanged.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.view.fragments.authentication.enums.ResetPasswordStatus
import com.evridor.wepod.view.fragments.authentication.repository.InquiryChangePasswordRepository

class InquiryChangePasswordViewModel(private val repository: InquiryChangePasswordRepository) : ViewModel() {

    fun reset() {
        repository.call()
    }

    /**
     * True when the national card serial check or the video check is still WAITING; the other
     * fields of the response play no part.
     */
    fun isVerificationWaiting(value : InquiryChangePasswordResponse): Boolean {
        return value.nationalCardSerialStatus == ResetPasswordStatus.WAITING.get()
                || value.videoStatus == ResetPasswordStatus.WAITING.get()
    }

    fun getResponse(): LiveData<InquiryChangePasswordResponse?> = repository.result

    fun getError(): LiveData<Int?> = repository.status
}
