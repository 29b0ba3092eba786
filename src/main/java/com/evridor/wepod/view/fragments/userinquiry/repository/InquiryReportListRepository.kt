/*
 * Loads the expired inquiry reports page by page and publishes the growing list in reports, with
 * the live inquiry from the first page in liveReport. fetchList records the page position and sets
 * the loading flag. handleResponse then replaces the list at offset 0 or appends to it, and marks
 * the end when a page comes back short or empty. loadMore asks for the next page unless a load is
 * running or the end was reached.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InquiryReportListRepository(private val api: ValidationInquiryApi) {

    private var pageSize = 50
    private var offset = 0
    private var loading = false
    private var endReached = false
    val reports = MutableLiveData<ArrayList<InquiryReportItemModel>?>()
    val liveReport = MutableLiveData<InquiryReportItemModel?>()
    val status = MutableLiveData<Int>()

    private fun handleResponse(model: InquiryReportListModel) {
        loading = false
        if (isFirstPage(offset))
            reports.value = model.validationInquiryExpired
        else {
            // Append the next page to the items already loaded
            model.validationInquiryExpired?.let { newItems ->
                reports.value?.addAll(newItems)
            }
            // addAll changes the list in place without notifying observers, so the same list is
            // assigned again to trigger LiveData.
            reports.value = reports.value
        }
        // Example: with pageSize 50, a page of 30 items sets endReached, so loadMore does nothing
        // after that.
        endReached = isLastPage(model.validationInquiryExpired)
    }

    private fun isLastPage(items: List<*>?): Boolean = items.isNullOrEmpty() || items.size < pageSize

    fun loadMore() {
        if (endReached || loading) return
        // offset holds the last requested position, so starting from 0 the requests go to 50 and
        // then to 100.
        fetchList(pageSize, offset + pageSize)
    }

    private fun isFirstPage(offset: Int): Boolean = offset == 0

    fun fetchList(pageSize: Int, offset: Int) {
        this.pageSize = pageSize
        this.offset = offset
        loading = true
        // endReached is cleared so that an explicit fetchList, such as a refresh from 0, allows
        // paging again.
        endReached = false
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(
            RequestHelper.requestContext(status)
        ).launch {
            status.value = RequestStatus.LOADING.get()
            api.getValidationInquiryList(pageSize, offset)?.let { model ->
                status.value = RequestStatus.CALL_SUCCESS.get()
                if (offset == 0)
                    liveReport.value = model.validationInquiryLive
                handleResponse(model)
            } ?: run {
                loading = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
