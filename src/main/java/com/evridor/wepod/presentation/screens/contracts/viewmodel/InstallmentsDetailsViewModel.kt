/*
 * Loads a contract's installments page by page and exposes them, with a call status, as observable
 * Compose state. A paginator drives the requests through callbacks that read and write that state;
 * loadNextItems fetches the next page, optionally clearing everything first for a given contract.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.contracts.repository.InstallmentsDetailRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class InstallmentsDetailsViewModel(
    private val repository: InstallmentsDetailRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * The callbacks read current state: key times pageSize gives the offset (key 2, pageSize 10
     * gives offset 20, limit 10); the next key is page + 1; success appends the batch, stores the
     * new key and sets endReached when the batch is empty.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onLoadUpdated = {
            state = state.copy(status = CallStatus.LOADING)
            repository.fetchInstallmentsDetail(
                offSet = it * state.pageSize,
                limit = state.pageSize,
                contractId = state.contractId
            )
        },

        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                items = state.items + items,
                page = newKey,
                status = CallStatus.SUCCESS,
                endReached = items.isEmpty()
            )
        }
    )

    fun loadNextItems(reset: Boolean = false, contractId: Long? = null) {
        viewModelScope.launch {
            if (reset) {
                // Without a contractId argument, a reset stores null as the contract.
                state = state.copy(
                    items = emptyList(), endReached = false, page = 0,
                    status = CallStatus.NOTHING, contractId = contractId
                )
                // State is cleared first because the paginator's callbacks read page and
                // contractId from it.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = listOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val contractId: Long? = null
    )
}
