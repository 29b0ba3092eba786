/*
 * Keeps the state of a paged inquiry report screen and drives a DefaultPaginatorItem that fetches
 * pages from the repository. Creating the view model starts the first load. A first load clears
 * the items and page and resets the paginator before it requests. Each successful page adds
 * expired items to the list, replaces the live item and moves the page forward.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.InquiryReportItemModel
import com.evridor.wepod.data.model.InquiryReportListModel
import com.evridor.wepod.presentation.screens.validation.repository.InquiryReportListRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorItem
import kotlinx.coroutines.launch

class InquiryReportListViewModel(
    private val repository: InquiryReportListRepository
) : ViewModel() {

    /**
     * Compose snapshot state, and each setState replaces the whole ScreenState.
     */
    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(state: ScreenState) {
        this.state.value = state
    }

    /**
     * The offset is nextPage times pageSize: page 2 with size 25 gives offset 50 and limit 25. The
     * next key ignores the response and is the stored page plus one.
     */
    private val paginator = DefaultPaginatorItem(
        initialKey = state.value.page,
        onRequest = { nextPage ->
            setState(getState().copy(status = CallStatus.LOADING))
            repository.loadInquiryReportList(
                offset = nextPage * getState().pageSize,
                limit = getState().pageSize
            )
        },
        getNextKey = { _: InquiryReportListModel ->
            getState().page + 1
        },
        onError = {
            setState(getState().copy(status = CallStatus.FAILURE))
        },
        onSuccess = { items, newKey ->
            // Expired inquiries are appended to the list loaded so far
            val reportItems = getState().items
            items.validationInquiryExpired?.let {
                // This appends in place to the ArrayList held by the current state, and the same
                // instance is copied into the new state.
                reportItems.addAll(it)
            }
            setState(
                getState().copy(
                    status = CallStatus.SUCCESS,
                    validationInquiryLive = items.validationInquiryLive,
                    items = reportItems,
                    endReached = items.validationInquiryExpired?.isEmpty() == true,
                    page = newKey
                )
            )
        }
    )

    init {
        loadNextItems(first = true)
    }

    fun loadNextItems(first: Boolean = false) {
        viewModelScope.launch {
            if (first) {
                // The state is cleared before the reset, so the following request starts from an
                // empty list at page 0.
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = arrayListOf(),
                        endReached = false,
                        page = 0
                    )
                )
                paginator.reset()
            }
            paginator.loadNextItems()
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
