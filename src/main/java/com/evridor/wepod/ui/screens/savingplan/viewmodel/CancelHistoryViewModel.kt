/*
 * Holds a paged, filterable cancel history as Compose state and loads it through a
 * DefaultPaginatorList whose callbacks read and rewrite that same state. loadNextItems is the
 * entry point. onRequest marks the state as loading and queries the repository with the stored
 * query, the date filters and an offset built from the page key. onSuccess then appends the batch
 * and records the new key.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.ui.screens.savingplan.repository.CancelHistoryRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class CancelHistoryViewModel(private val repository: CancelHistoryRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val hashCode: String? = null,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: CancelHistoryFilterViewModel.Filters = CancelHistoryFilterViewModel.Filters(),
    )

    /**
     * Declared after state because its initializer reads state.page. The offset is the key times
     * pageSize, so key 2 with a pageSize of 25 requests rows starting at 50. An empty batch sets
     * endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        getNextKey = { state.page + 1 },
        onError = { state = state.copy(status = CallStatus.FAILURE) },
        onRequest = {
            state = state.copy(status = CallStatus.LOADING)
            repository.getCancelHistory(
                query = state.hashCode,
                offset = it * state.pageSize,
                limit = state.pageSize,
                startDateTimeStamp = state.filters.startDateTimeStamp,
                endDateTimeStamp = state.filters.endDateTimeStamp
            )
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newKey,
            )
        }
    )

    /**
     * query and filters are applied only when reset is true; otherwise the next page reuses the
     * stored ones.
     */
    fun loadNextItems(
        reset: Boolean = false,
        query: String? = null,
        filters: CancelHistoryFilterViewModel.Filters = CancelHistoryFilterViewModel.Filters(),
    ) {
        viewModelScope.launch {
            if (reset) {
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    hashCode = query,
                    page = 0,
                    filters = filters,
                )
                // Runs after the state is cleared, so the request that follows sees page 0 and the
                // new query and filters.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }
}
