/*
 * Holds the inquiry report screen state and fills it page by page through DefaultPaginatorItem,
 * which is backed by the repository. loadNextItems runs in viewModelScope, and a refresh clears
 * the state and the paginator first. init does one refresh so the first page loads on creation.
 * The callbacks set status to LOADING, FAILURE or SUCCESS.
 */
package com.evridor.wepod.ui.screens.userinquiry.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.ui.screens.userinquiry.repository.InquiryReportListRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorItem
import kotlinx.coroutines.launch

class InquiryReportListViewModel(
    application: Application,
    private val repository: InquiryReportListRepository
) : AndroidViewModel(application) {

    /**
     * Must stay declared above paginator, because paginator's initializer reads state.page and
     * property initializers run in order.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * onRequest turns the page into an item offset: page 2 with pageSize 25 requests offset 50.
     */
    private val paginator = DefaultPaginatorItem(
        initialPage = state.page,
        onRequest = { nextPage ->
            state = state.copy(
                status = CallStatus.LOADING
            )
            repository.fetchPage(nextPage * state.pageSize, state.pageSize)
        },
        getNextPage = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        }
    ) { inquiryReport, newPage ->
        val newItems = state.items
        // Expired entries are appended to the existing items list object, so the copy below
        // carries that same list. A null expired list adds nothing.
        inquiryReport.validationInquiryExpired?.let { expiredList -> newItems.addAll(expiredList) }
        // endReached is true only when the expired list is present but empty. A null list leaves
        // it false.
        state = state.copy(
            status = CallStatus.SUCCESS,
            validationInquiryLive = inquiryReport.validationInquiryLive,
            items = newItems,
            endReached = inquiryReport.validationInquiryExpired?.isEmpty() ?: false,
            page = newPage
        )
    }

    init {
        loadNextItems(true)
    }

    fun loadNextItems(
        refresh: Boolean = false
    ) {
        viewModelScope.launch {
            if (refresh) {
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val validationInquiryLive: InquiryReportItemModel? = null,
        val items: ArrayList<InquiryReportItemModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )
}
