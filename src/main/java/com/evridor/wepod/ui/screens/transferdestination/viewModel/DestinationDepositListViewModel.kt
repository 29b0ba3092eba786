/*
 * Keeps a paged list of smart-transfer deposits as Compose state and loads it through a paginator
 * whose callbacks read and write that state. Each request fetches one page from the repository by
 * offset, appends it and stores the next page. Passing resetFirst clears everything first, and
 * removeItem edits the list locally.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.DestinationDepositListRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class DestinationDepositListViewModel(
    private val repository: DestinationDepositListRepository
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<SmartTransferDepositResponse> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20
    )

    private val state = mutableStateOf(ScreenState())
    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    private val paginator = DefaultPaginatorList<SmartTransferDepositResponse>(
        getState().page,
        onRequest = { page ->
            setState(getState().copy(status = CallStatus.LOADING))
            val offset = (page) * getState().pageSize
            repository.loadDepositList(offset, getState().pageSize)

        },
        getNextKey = {
            getState().page + 1
        },
        onError = {
            setState(getState().copy(status = CallStatus.FAILURE))
        },
        onSuccess = { items, newKey ->
            setState(
                getState().copy(
                    status = CallStatus.SUCCESS,
                    items = getState().items + items,
                    endReached = items.isEmpty(),
                    page = newKey
                )
            )
        }
    )

    fun loadNextItems(resetFirst: Boolean = false) {
        viewModelScope.launch {
            if (resetFirst) {
                // State is cleared before the paginator reset so the next key restarts from page
                // 0.
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = emptyList(),
                        endReached = false,
                        page = 0
                    )
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }

    }

    fun removeItem(id: Long) {
        // An id of -1 is ignored, and only the first item with a matching id is removed.
        if (id == -1L) return
        getState().items.find { it.id == id }?.let {
            val mutableList = getState().items.toMutableList()
            mutableList.remove(it)
            setState(getState().copy(items = mutableList))
        }
    }
}
