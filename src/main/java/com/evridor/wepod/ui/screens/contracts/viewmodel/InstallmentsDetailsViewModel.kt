/*
 * Builds one growing list of installments for a contract, page by page, as Compose-observable
 * state. A DefaultPaginatorList does the paging, and its callbacks read and write screenState.
 * loadNextItems can first clear the state and reset the paginator for a new contract before asking
 * for the next page. The state must be cleared first because the request callback reads pageSize
 * and contractId from the current state.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.InstallmentsDetailRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class InstallmentsDetailsViewModel(
    private val repository: InstallmentsDetailRepository
) : ViewModel() {

    /**
     * Items from every loaded page are kept together in items, and page holds the key of the last
     * loaded page.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val contractId: Long? = null
    )

    var screenState by mutableStateOf(ScreenState())

    /**
     * The request callback sets LOADING and sends an item offset of nextPage times pageSize, so
     * page 2 with size 10 sends 20. A success appends the items, stores the new key as page and
     * sets endReached when a page comes back empty. An error sets only FAILURE and keeps the items
     * already loaded. initialKey is read once, at construction.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = screenState.page,
        onRequest = { nextPage ->
            screenState = screenState.copy(status = CallStatus.LOADING)
            // the request takes the item offset, not the page index
            repository.fetchInstallments(
                pageNumber = nextPage * screenState.pageSize,
                pageSize = screenState.pageSize,
                contractId = screenState.contractId
            )
        },
        getNextKey = {
            screenState.page + 1
        },
        onError = {
            screenState = screenState.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            screenState = screenState.copy(
                status = CallStatus.SUCCESS,
                items = screenState.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    /**
     * With isNewNeeded true and no contractId given, the stored contract id becomes null.
     */
    fun loadNextItems(isNewNeeded: Boolean = false, contractId: Long? = null) {
        viewModelScope.launch {
            if (isNewNeeded) {
                // Clearing items and setting page to 0 keeps one contract's installments from
                // mixing into another's.
                screenState = screenState.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page = 0,
                    contractId = contractId
                )
                // The paginator is reset after the state is cleared, so it starts again from the
                // new state.
                paginator.reset()
            }
            // Runs on every call, with or without a reset, so the first page of a new contract is
            // requested at once.
            paginator.loadNextItems()
        }
    }
}
