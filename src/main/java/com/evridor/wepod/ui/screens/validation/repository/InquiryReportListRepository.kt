/*
 * Wraps one paged request for the validation inquiry list in a cold flow: fetchInquiryReportList
 * builds a DataSource for the given page and size, and the API call runs only when the returned
 * flow is collected, emitting one model each time.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryReportListRepository(
    private val api: ValidationInquiryApi
) {

    private class DataSource(
        private val api: ValidationInquiryApi,
        private val pageSize: Int,
        private val page: Int
    ) {
        val result = flow {
            val response = api.getValidationInquiryList(
                queryPage = page,
                queryPageSize = pageSize
            )

            emit(response)
        }
    }

    fun fetchInquiryReportList(
        pageSize: Int,
        page: Int
    ): Flow<InquiryReportListModel> {
        return DataSource(
            api = api,
            pageSize = pageSize,
            page = page
        ).result.catch {
            // Any failure of the request is thrown again, so it reaches whoever collects the flow.
            throw it
        }
    }
}
