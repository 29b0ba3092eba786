/*
 * Fetches one page of the validation inquiry report list as a cold Flow. loadInquiryReportList
 * builds a DataSource whose flow calls the API only when collected, and each collection sends a
 * new request.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.InquiryReportListModel
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryReportListRepository(private val api: ValidationInquiryApi) {
    fun loadInquiryReportList(page: Int, pageSize: Int): Flow<InquiryReportListModel> {
        val source = DataSource(api = api, page = page, pageSize = pageSize)
        // Errors are rethrown unchanged, so the collector receives the API's own exception.
        return source.result.catch {

            throw it
        }
    }

    private class DataSource(
        private val api: ValidationInquiryApi,
        private val page: Int,
        private val pageSize: Int
    ) {
        val result = flow {
            emit(
                api.getValidationInquiryList(
                    pageSize = pageSize,
                    pageNumber = page,
                )
            )
        }
    }
}
