/*
 * Drives paged loading of club chips for a screen. loadNextItems can reset the state first, then
 * asks the paginator for the next page. The paginator's callbacks call the repository and write
 * each outcome back into one Compose state holder, so every callback reads current values through
 * getState.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.weclub.repository.ClubChipsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class ClubChipsViewModel(private val repository: ClubChipsRepository) : ViewModel() {

    /**
     * endReached becomes true only when a page comes back empty, and campaignId and code are the
     * filters sent with every request.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<ClubChipsModel> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val campaignId: Long = 0,
        val code: String? = null
    )

    /**
     * Must be declared before paginator, because the paginator's initialKey reads it during
     * construction.
     */
    private val state = mutableStateOf(ScreenState())

    /**
     * The request offset is page times pageSize, so page 2 with pageSize 25 starts at 50. On
     * success the new batch is appended to the old items, and page takes the key the paginator
     * hands back.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = getState().page,
        onRequest = { nextPage ->
            setState(
                getState().copy(
                    status = CallStatus.LOADING
                )
            )
            repository.loadChips(
                nextPage * getState().pageSize,
                getState().pageSize,
                getState().campaignId,
                getState().code
            )
        },
        getNextKey = {
            getState().page + 1
        },
        onError = {
            setState(
                getState().copy(
                    status = CallStatus.FAILURE
                )
            )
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

    fun getState() = state.value

    fun setState(state: ScreenState) {
        this.state.value = state
    }

    fun loadNextItems(refresh: Boolean, campaignId: Long, code: String?) {
        viewModelScope.launch {
            if (refresh) {
                // Clearing the items and setting page 0 makes the next request start at offset 0
                // with the new filters.
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = emptyList(),
                        endReached = false,
                        page = 0,
                        campaignId = campaignId,
                        code = code
                    )
                )

                // Reset follows the state change, so the paginator restarts from the cleared page.
                paginator.reset()
            }

            paginator.loadNextItems()
        }
    }
}
