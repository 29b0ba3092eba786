/*
 * Fetches a validation report link as a cold Flow: collecting it makes one call to
 * getValidationReportLink and emits that response.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class ValidationReportLinkRepository(private val api: ValidationInquiryApi) {

    /**
     * Every collection repeats the request, and the catch throws the same exception again, so
     * failures still reach the collector.
     */
    fun observeReportLink(reportId: String?): Flow<ValidationReportLinkResponseModel> =
        DataSource(api, reportId).result.catch { it.let { throw it } }
    private class DataSource(private val api: ValidationInquiryApi, reportId : String?) {
        val result = kotlinx.coroutines.flow.flow{
             val networkCall: ValidationReportLinkResponseModel = api.getValidationReportLink(reportId)
             this.emit(networkCall)
        }
    }
}
