/*
 * Pages a contract's loan list into Compose state, appending each page to the items already shown.
 * loadNextItems drives a DefaultPaginatorList whose callbacks share that state: onRequest marks
 * LOADING and fetches, onSuccess appends items and stores the next page, and onError marks
 * FAILURE.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.LoanListRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class LoanListViewModel(
    private val repository: LoanListRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    /**
     * onRequest turns the page into an offset, so page 2 with pageSize 10 fetches from offset 20,
     * and a page that comes back empty sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialPage = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.fetchLoanList(nextPage * state.pageSize, state.pageSize, state.contractId)
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, nextKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = nextKey
            )
        }
    )

    fun loadNextItems(refresh: Boolean = false, contractId: Long? = null) {
        viewModelScope.launch {
            if (refresh) {
                // A refresh clears the items and sets the new contractId before the paginator is
                // reset, so the next request reads that contractId from state.
                state = state.copy(status = CallStatus.NOTHING, items = emptyList(), endReached = false, page = 0, contractId = contractId)
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<LoanListItem> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val contractId: Long? = null
    )
}
