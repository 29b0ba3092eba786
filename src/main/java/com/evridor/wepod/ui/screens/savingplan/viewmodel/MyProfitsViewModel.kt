/*
 * Shows a paged, date-filtered list of profits as Compose state and fills it through a paginator
 * whose callbacks read and rewrite that same state. The init block starts the first load. After
 * that, each call to loadNextItems asks the paginator for one more page. A call with firstLoad
 * first clears the list, page, end flag and filters, then resets the paginator. Each page that
 * arrives is appended to the items, and the list counts as ended once a page comes back empty.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.savingplan.profits.MyProfitsFilterViewModel.Filters
import com.evridor.wepod.ui.screens.savingplan.repository.MyProfitsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class MyProfitsViewModel(
    private val repository: MyProfitsRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())
    /**
     * The callbacks read state each time they run, so they always see the filters and page set
     * most recently. For example, nextPage 2 with pageSize 25 asks the repository for offset 50.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->

            state = state.copy(
                status = CallStatus.LOADING
            )

            repository.observeProfits(
                offset = nextPage * state.pageSize,
                pageSize = state.pageSize,
                fromDate = state.filters.fromDate,
                toDate = state.filters.toDate
            )
        },
        nextKeyProvider = { state.page + 1 },
        errorHandler = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        successHandler = { items, newPage ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newPage
            )
        }
    )

    init {
        loadNextItems(firstLoad = true)
    }

    /**
     * The filters argument is applied only when firstLoad is true. Otherwise the filters already
     * in state stay in effect.
     */
    fun loadNextItems(firstLoad: Boolean = false, filters: Filters = Filters()) {
        viewModelScope.launch {
            // State is rewritten before the paginator is reset and called, so the request callback
            // reads the new filters and sees an empty list.
            if (firstLoad) {
                // Start over from the first page with the given filters
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = listOf(),
                    endReached = false,
                    page = 0,
                    filters = filters
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * endReached becomes true once a page returns no items.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = listOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: Filters = Filters()
    )
}
