/*
 * Loads validation-inquiry report pages from the API and publishes them through LiveData. A caller
 * usually starts with requestPage at offset zero, then calls loadNextPage, which moves the offset
 * forward by pageSize. It only does so while no request is running and the previous page was not
 * short. A response at offset zero replaces the report list; later pages are appended to it. The
 * offset, pageSize, loading and endReached fields are shared state between these calls.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InquiryReportListRepository(
    private val api: ValidationInquiryApi,
) {
    private var pageSize: Int = 50
    private var offset: Int = 0
    /**
     * Blocks loadNextPage while a request is running; the coroutine's completion handler clears it
     * on success and on failure.
     */
    private var loading: Boolean = false
    private var endReached: Boolean = false

    private val reportList =
        MutableLiveData<ArrayList<InquiryReportItemModel>>()

    private val inquiryLive =
        MutableLiveData<ArrayList<InquiryReportItemModel>>()

    private val status = MutableLiveData<Int>()

    /*
     * status :meant the status of server request
     */
    fun getStatus() = status

    fun getReportList() = reportList

    fun getInquiryLive() = inquiryLive

    fun loadNextPage() {
        if (!endReached && !loading) {
            // Example: after requestPage(50, 0), this requests size 50 at offset 50, and the next
            // call requests offset 100.
            requestPage(pageSize, offset + pageSize)
        }
    }

    fun requestPage(size: Int, newOffset: Int) {
        pageSize = size
        offset = newOffset
        loading = true
        // Cleared here so an explicit request can resume paging after an earlier short page ended
        // it.
        endReached = false
        status.value = RequestStatus.LOADING.get()

        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val result: InquiryReportListModel? =
                api.getValidationInquiryList(size, newOffset)

            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // The live inquiries are taken only from the offset-zero response and are left
                // unchanged by later pages.
                if (newOffset == 0) {
                    inquiryLive.value = result.validationInquiryLive
                }

                applyResponse(result)
            } else {
                loading = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }.invokeOnCompletion { loading = false }
    }

    private fun applyResponse(result: InquiryReportListModel) {
        loading = false

        if (isFirstPage(offset)) {
            reportList.value =
                result.validationInquiryExpired
        } else {
            reportList.value?.addAll(
                result.validationInquiryExpired ?: arrayListOf()
            )
            // Setting the same list again notifies observers of the in-place append, which addAll
            // alone does not do.
            reportList.value = reportList.value
        }

        // A page shorter than pageSize stops paging: 30 items against a page size of 50 sets
        // endReached.
        endReached = isEndOfList(
            result.validationInquiryExpired as List<*>?
        )
    }

    private fun isFirstPage(rangeStart: Int) = rangeStart == 0

    private fun isEndOfList(result: List<*>?) =
        result.isNullOrEmpty() || result.size < pageSize
}
