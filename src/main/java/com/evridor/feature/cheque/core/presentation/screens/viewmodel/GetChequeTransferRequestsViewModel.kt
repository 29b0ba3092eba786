/*
 * Loads cheque transfer requests page by page for a list of statuses into one state flow, and
 * filters the loaded items locally for search. The paginator's callbacks write the loading, error
 * and success results into the state. loadNextItems stores the new statuses and clears the list
 * and page before resetting the paginator on a first-page call, then asks the paginator for the
 * next page. search only looks at items already fetched, so it cannot match pages not yet loaded.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.PersianUtil
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shared.ChequeStatusMapper
import app.fetch.GetChequeTransferRequestsUseCase

@HiltViewModel
class GetChequeTransferRequestsViewModel
@Inject
constructor(
    private val getChequeTransferRequestsUseCase: GetChequeTransferRequestsUseCase,
) : ViewModel() {
    // Holds everything the screen renders; only this class assigns it.
    var state = MutableStateFlow(ScreenState())
        private set

    // The request offset is page times page size, so page 2 with size 10 asks for items starting
    // at 20. getNextKey adds one to the page that onSuccess last stored. onSuccess appends to the
    // existing list, so results build up across pages. A null or empty page sets endReached.
    val paginator =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            scope = viewModelScope,
            onRequest = { nextPage ->
                state.value =
                    state.value.copy(
                        isLoading = true,
                        isError = false,
                    )
                getChequeTransferRequestsUseCase.load(
                    state.value.requestedStatus,
                    // offset of the first item of the requested page
                    nextPage * state.value.pageSize,
                    state.value.pageSize,
                )
            },
            getNextKey = {
                state.value.page + 1
            },
            onError = {
                state.value =
                    state.value.copy(
                        isLoading = false,
                        isError = true,
                    )
            },
            onSuccess = { response, page ->
                val items = state.value.items ?: ArrayList()
                items.addAll(response.data.orEmpty())
                state.value =
                    state.value.copy(
                        isLoading = false,
                        isError = false,
                        items = items,
                        endReached = response.data.isNullOrEmpty(),
                        page = page,
                    )
            },
        )

    fun loadNextItems(
        firstPage: Boolean,
        requestedStatus: List<Int>,
    ) {
        viewModelScope.launch {
            // The statuses and page are written before reset so the following request uses the new
            // filter from page 0.
            if (firstPage) {
                state.value =
                    state.value.copy(
                        requestedStatus = requestedStatus,
                        isLoading = false,
                        isError = false,
                        items = ArrayList(),
                        endReached = false,
                        page = 0,
                    )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    fun search(
        context: Context,
        keyword: String,
    ) {
        viewModelScope.launch {
            // The keyword's Persian digits are converted before matching the sayad id, but the
            // status label is matched against the raw keyword; null items give an empty result.
            val filteredList =
                state.value.items?.filter { item ->
                    (
                        item
                            .sayadId
                            .toString()
                            .contains(PersianUtil.convertToEnglishNumber(keyword)) ||
                            ChequeStatusMapper
                                .getChequeStatusServiceHandling(item.status ?: 0, context)
                                .contains(keyword)
                    )
                }

            state.value =
                state.value.copy(
                    searchedItems = filteredList.orEmpty(),
                )
        }
    }

    data class ScreenState(
        val requestedStatus: List<Int> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<DraftChequeResponse>? = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val searchedItems: List<DraftChequeResponse> = emptyList(),
    ) {
        /**
         * Success needs a non-null list, even if it is empty.
         */
        fun isSuccess() = !isLoading && !isError && items != null

        fun isNothing() = items == null && !isLoading && !isError

        fun getEmptySearch() = isSuccess() && searchedItems.isEmpty()

        /**
         * Returns true only at or past the last loaded index, before the end is reached and while
         * no load or error is active.
         */
        fun shouldLoadMore(index: Int): Boolean =
            items?.let {
                when {
                    // Fewer items than one page means the first page was short, so no more are
                    // requested; for example, 7 items with page size 10 stops here.
                    it.size < pageSize -> false

                    index >= it.size - 1 && !endReached && !isLoading && !isError -> true
                    else -> false
                }
            } ?: false
    }
}
