/*
 * Sends an Iranian OTP code for a report to its repository for checking and exposes the result and
 * an Int status from the repository's MutableLiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.userinquiry.repository.VerifyIranianOtpCodeRepository

class VerifyIranianOtpCodeViewModel(
    application: Application,
    private val verifyOtpRepository: VerifyIranianOtpCodeRepository
) : AndroidViewModel(application) {

    /**
     * Both reportId and code are non-null Strings; an empty code is passed on unchanged, as no
     * check happens here.
     */
    fun verifyOtpCode(reportId: String, code: String) =
        verifyOtpRepository.call(reportId, code)

    fun getVerifyOtpResult(): MutableLiveData<Any> =
        verifyOtpRepository.getVerifyResult()

    fun getVerifyOtpStatus(): MutableLiveData<Int> =
        verifyOtpRepository.getRequestStatus()
}
