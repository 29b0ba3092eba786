/*
 * Starts a remaining-time fetch for a report through IranianOtpRemainingTimeRepository and exposes
 * its remainingTime and status LiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.IranianOtpRemainingTimeRepository

class IranianOtpRemainingTimeViewModel(
    application: Application,
    private val repository: IranianOtpRemainingTimeRepository
) : AndroidViewModel(application) {

    /**
     * Only forwards the report id to fetchRemainingTime.
     */
    fun startTimer(reportId: String) {
        repository.fetchRemainingTime(reportId)
    }

    fun getRemainingTime() = repository.remainingTime
    fun getStatus() = repository.status
}
