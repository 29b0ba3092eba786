/*
 * Pages through the user's profit history and publishes every change through one state flow.
 * loadNextItems launches a coroutine. On refresh, it first clears items, page and flags, stores
 * new filters and resets the paginator. It then asks the paginator for the next page. The lambdas
 * handed to the paginator read page size and filters from the current state, call the use case,
 * and write a failure or a returned page back into that state.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.MyUserProfitModel
import com.evridor.wepod.domain.usecase.savingplan.GetMyProfitHistoryUseCase
import com.evridor.wepod.presentation.screens.savingplan.profits.ProfitFilters
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MyProfitsViewModel(
    private val getMyProfitHistoryUseCase: GetMyProfitHistoryUseCase
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    private val paginator = UseCasePaginatorItem(
        state.value.page,
        viewModelScope,
        // Marks the state as loading and requests the page for the given key
        { nextPage ->
            state.value = state.value.copy(
                isLoading = true,
                isFailure = false,
            )
            // The offset counts items, not pages: with the default size of 25, page 2 starts at
            // item 50.
            val offset = nextPage * state.value.pageSize
            getMyProfitHistoryUseCase(
                state.value.pageSize,
                offset,
                state.value.filters.startDate,
                state.value.filters.endDate,
                state.value.filters.type
            )
        },
        { state.value.page + 1 },
        {
            state.value =
                state.value.copy(isLoading = false, isFailure = true)
        },
        { page, newKey ->
            val items = state.value.items
            // Appends to the list instance the state already holds rather than building a new one,
            // so earlier pages stay in it.
            page.data?.let { items.addAll(it) }
            // A null or empty page marks the end of the history, and newKey becomes the stored
            // page for later requests.
            state.value = state.value.copy(
                items = items,
                endReached = page.data.isNullOrEmpty(),
                page = newKey,
                isLoading = false,
                isFailure = false,
            )
        }
    )

    fun loadNextItems(refresh: Boolean = false, filters: ProfitFilters.Filters = ProfitFilters.Filters()) {
        viewModelScope.launch {
            // Filters only change on refresh; without a refresh the argument is ignored and the
            // stored filters stay.
            if (refresh) {
                state.value = state.value.copy(
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    filters = filters,
                    isLoading = false,
                    isFailure = false,
                )
                // State is cleared before the paginator resets, so the requests that follow use
                // page 0 and the new filters.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val items: ArrayList<MyUserProfitModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: ProfitFilters.Filters = ProfitFilters.Filters(),
        var isLoading: Boolean = false,
        var isFailure: Boolean = false,
    ) {
        /**
         * Also true while the first page is still loading, since only a failure rules it out.
         */
        val isEmptyState: Boolean
            get() = items.isEmpty() && !isFailure

        val isIdle: Boolean
            get() = !isFailure && !isLoading
    }
}
