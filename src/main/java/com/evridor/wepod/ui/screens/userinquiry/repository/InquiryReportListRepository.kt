/*
 * Fetches one page of inquiry reports as a cold Flow. fetchPage builds a DataSource whose flow
 * calls the API and emits its single result, and the catch rethrows any failure to the collector.
 */
package com.evridor.wepod.ui.screens.userinquiry.repository

import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryReportListRepository(private val api: ValidationInquiryApi) {
    fun fetchPage(
        offset: Int,
        pageSize: Int
    ): Flow<InquiryReportListModel> {
        return DataSource(api, offset, pageSize).result
            // Errors are passed on unchanged to the collector
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: ValidationInquiryApi,
        private val pageSize: Int,
        private val offset: Int
    ) {

        /**
         * Nothing runs until the flow is collected, and each collection makes a fresh API call.
         */
        val result: Flow<InquiryReportListModel> = flow {
            val result = api.getValidationInquiryList(offset, pageSize)
            emit(result)
        }
    }
}
