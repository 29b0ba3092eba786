/*
 * Keeps a growing, paged list of cancel-history rows for a screen in one MutableStateFlow of
 * ScreenState. A UseCasePaginatorItem fetches the pages, and its callbacks both read that state
 * (query, page size, filter dates) and write it (loading flags, appended rows, page index).
 * loadNextItems clears the state when asked to refresh, resets the paginator and then requests the
 * next page.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.savingplan.GetCancelHistoryUseCase
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.filter.CancelHistoryFilters
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryItem
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CancelHistoryViewModel(
    private val useCase: GetCancelHistoryUseCase
) : ViewModel() {

    /**
     * page holds the index of the last loaded page, so with pageSize 25, loading page 2 asks for
     * offset 50. endReached turns true once a page comes back null or empty.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<CancelHistoryItem> = arrayListOf(),
        val endReached: Boolean = false,
        val hashCode: String? = null,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: CancelHistoryFilters = CancelHistoryFilters()
    ) {
        /**
         * True only when no load is running and the last load did not fail.
         */
        val isIdle: Boolean get() = !isLoading && !isFailure
    }

    private val state = MutableStateFlow(ScreenState())

    // Pages are requested by offset: page index times page size.
    private val paginator = UseCasePaginatorItem<CancelHistoryItem>(
        initialPage = state.value.page,
        scope = viewModelScope,
        useCaseCall = { page ->
            state.value = state.value.copy(
                isLoading = true,
                isFailure = false
            )
            useCase.getCancelHistory(
                query = state.value.hashCode,
                limit = state.value.pageSize,
                offset = page * state.value.pageSize,
                startDate = state.value.filters.startDate,
                endDate = state.value.filters.endDate
            )
        },
        onIncrementPage = { state.value.page + 1 },
        onFailure = {
            state.value = state.value.copy(
                isLoading = false,
                isFailure = true
            )
        },
        onSuccess = { data, page ->
            val updatedItems = state.value.items.apply { addAll(data.data ?: listOf()) }

            state.value = state.value.copy(
                isLoading = false,
                isFailure = false,
                items = updatedItems,
                endReached = data.data.isNullOrEmpty(),
                page = page
            )
        }
    )

    /**
     * Hands out the mutable flow itself, so callers can also write the state.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    fun loadNextItems(
        refresh: Boolean = false,
        query: String? = null,
        filters: CancelHistoryFilters = CancelHistoryFilters()
    ) {
        viewModelScope.launch {
            // A new empty list is needed here because onSuccess appends into the existing items
            // list in place.
            if (refresh) {
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = arrayListOf(),
                    endReached = false,
                    hashCode = query,
                    page = 0,
                    filters = filters
                )
                // The state is cleared first, so the next fetch reads the new query and filters.
                paginator.reset()
            }
            // Without refresh, the query and filters passed in are ignored.
            paginator.loadNextPage()
        }
    }
}
