/*
 * Requests the report link for one inquiry id and publishes it in reportLink, with status set to
 * LOADING and then to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetValidationReportLinkRepository(private val api: ValidationInquiryApi) {

    val reportLink = MutableLiveData<ValidationReportLinkResponseModel>()
    val status = MutableLiveData<Int>()

    fun requestReportLink(inquiryId: String) {
        CoroutineScope(
            RequestHelper.requestContext(status)
        ).launch {
            status.value = RequestStatus.LOADING.get()
            // A null response counts as failure and keeps the previous reportLink value, so
            // observers may still see an older link.
            api.getValidationReportLink(inquiryId)?.let { report ->
                status.value = RequestStatus.CALL_SUCCESS.get()
                reportLink.value = report
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
