/*
 * Requests the link for a validation report through its repository and hands back the repository's
 * link and status holders for the screen to observe.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ValidationReportLinkResponseModel
import com.evridor.wepod.view.fragments.userinquiry.repository.GetValidationReportLinkRepository

class GetValidationReportLinkViewModel(
    application: Application,
    private val reportLinkRepository: GetValidationReportLinkRepository
) : AndroidViewModel(application) {

    /**
     * reportId may be null; it is passed on unchanged, and this view model does no checking of it.
     */
    fun requestReportLink(reportId: String?) =
        reportLinkRepository.requestReportLink(reportId)

    fun getReportLink(): MutableLiveData<ValidationReportLinkResponseModel> =
        reportLinkRepository.getReportLink()

    fun getReportLinkStatus(): MutableLiveData<Int> =
        reportLinkRepository.getStatus()
}
