/*
 * Keeps the screen state for a paged list of sheba entries and drives a DefaultPaginatorList whose
 * callbacks read and rewrite that same state. A request sets status to LOADING. Success appends
 * the items, advances the page and sets SUCCESS, while failure sets FAILURE. An empty page marks
 * the end of the list. Refreshing and filtering by sheba both clear the state and reset the
 * paginator before loading again.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.presentation.screens.transferdestination.repository.DestinationShebaListRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DestinationShebaListViewModel @Inject constructor(
    private val repository: DestinationShebaListRepository
) : ViewModel() {

    /**
     * Each copy assigned here is a Compose state write, so screens reading state recompose.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * The offset is the page times pageSize: page 2 with size 20 requests from 40.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            val from = nextPage * state.pageSize
            repository.loadShebaList(state.pageSize, from, state.selectedSheba)
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                page = newKey,
                items = state.items + items,
                endReached = items.isEmpty(),
                status = CallStatus.SUCCESS
            )
        }
    )

    fun loadNextItems(refresh: Boolean = false) {
        viewModelScope.launch {
            if (refresh) {
                // State is zeroed before reset so the next request computes offset 0 and new items
                // are not appended to stale ones.
                state = state.copy(
                    page = 0,
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false
                )
                paginator.reset()
            }

            paginator.loadNextItems()
        }
    }

    // Restarts paging filtered by the given sheba, one item per page
    fun getSheba(sheba: String) {
        viewModelScope.launch {
            // pageSize 1 and selectedSheba stay in state, so later loads, refresh included, keep
            // using them.
            state = state.copy(
                selectedSheba = sheba,
                status = CallStatus.NOTHING,
                items = emptyList(),
                endReached = false,
                page = 0,
                pageSize = 1
            )
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    fun removeItem(id: Long) {
        if (id == (-1).toLong()) return

        // Only the first entry with this id is removed; any duplicates remain.
        val item = state.items.firstOrNull { it.id == id }

        if (item != null) {
            val tempList = state.items.toMutableList()
            tempList.remove(item)
            state = state.copy(items = tempList)
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<ShebaListResponse> = emptyList(),
        val selectedSheba: String? = null,
        val page: Int = 0,
        val endReached: Boolean = false,
        val pageSize: Int = 20
    )
}
