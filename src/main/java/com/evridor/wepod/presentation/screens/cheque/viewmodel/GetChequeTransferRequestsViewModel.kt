/*
 * Loads cheque transfer requests one page at a time for the chosen statuses, and filters the
 * loaded ones by keyword. The screen calls loadNextItems, which drives a paginator. The
 * paginator's request lambda marks the state as loading and asks the use case for one page, and
 * its success lambda appends the results into the state. Every step reads and writes the single
 * ScreenState flow, so the statuses must be stored there before the first request.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.model.response.DraftChequeResponse
import com.evridor.wepod.domain.usecase.cheque.GetChequeTransferRequestsUseCase
import com.evridor.wepod.presentation.screens.cheque.enums.ChequeStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GetChequeTransferRequestsViewModel constructor(
    private val getChequeTransferRequestsUseCase: GetChequeTransferRequestsUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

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
        val isInitial: Boolean
            get() = items == null && !isLoading && !isError


        /**
         * True only when at least one full page is loaded, the index is the last item, and nothing
         * is loading or failed; with 10 items and pageSize 10, index 9 gives true and index 8
         * gives false.
         */
        fun shouldLoadNextPage(index: Int): Boolean =
            items != null
                    && (items.size >= pageSize
                    && index >= (items.size - 1)
                    && !endReached
                    && !isLoading
                    && !isError)


        val hasItems: Boolean
            get() = !isLoading && !isError && items != null


        val isSearchResultEmpty: Boolean
            get() = hasItems && searchedItems.isEmpty()
    }

    /**
     * The key is the page number, and the request offset is pageSize times the key, so key 2 with
     * pageSize 10 asks for items 20 to 29; the next key is always the stored page plus one.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        createRequest = {
            state.value = state.value.copy(
                isLoading = true,
                isError = false
            )
            getChequeTransferRequestsUseCase.getChequeTransferRequests(
                state.value.requestedStatus,
                state.value.pageSize * it,
                state.value.pageSize
            )
        },
        hasToLoadMore = { state.value.page + 1 },
        onError = {
            state.value = state.value.copy(
                isLoading = false,
                isError = true
            )
        }
    ) { list, key ->
        val tmpArrayList = state.value.items ?: ArrayList()
        // Appends onto the list already held in state, and creates a list only when items is null;
        // a missing data list adds nothing.
        tmpArrayList.addAll(list.data ?: ArrayList())
        // An empty or missing page sets endReached, which keeps shouldLoadNextPage from asking
        // again.
        state.value = state.value.copy(
            isLoading = false,
            isError = false,
            items = tmpArrayList,
            endReached = list.data.isNullOrEmpty(),
            page = key
        )
    }

    fun loadNextItems(reset: Boolean, status: List<Int>) {
        viewModelScope.launch {
            if (reset) {
                // The statuses and page are reset before the paginator so that its next request
                // reads the new statuses and starts at offset zero.
                state.value = state.value.copy(
                    requestedStatus = status,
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

    /**
     * Searches only the items already loaded. The sayad id is matched against the keyword with its
     * digits converted to English, while the status text is matched against the raw keyword; a
     * null status is looked up as 0.
     */
    fun search(context: Context, keyword: String) {
        viewModelScope.launch {
            val result = state.value.items?.filter { chequeModel ->

                "${chequeModel.sayadId}".contains(DigitUtils.convertToEnglishNumber(keyword))
                        || ChequeStatus.getStatusText(
                    chequeModel.status ?: 0,
                    context
                ).contains(keyword)
            }
            // When items is null, the result is an empty list.
            state.value = state.value.copy(searchedItems = result ?: emptyList())
        }
    }

}
