/*
 * Keeps the paged sub-ticket list of one ticket as Compose state and drives a paginator whose
 * callbacks read and write that state. loadNextItems can first reset the state to page 0 for a new
 * ticket id, then asks the paginator for the next page. The request callback marks LOADING and
 * calls the repository with an offset built from the page key. On success, the new subtickets are
 * appended and the new key is stored.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TicketDetailModel
import com.evridor.wepod.ui.screens.support.ticket.repository.TicketDetailRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorItem
import kotlinx.coroutines.launch

class TicketDetailViewModel(
    private val repository: TicketDetailRepository,
) : ViewModel() {
    /**
     * This must be declared above the paginator, because Kotlin runs property initializers in
     * order and building the paginator already reads getState().
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    /**
     * The key becomes an offset: with key 2 and pageSize 25, the request asks for 25 entries
     * starting at 50. The next key comes from the stored page plus one, not from the requested
     * key.
     */
    private val paginator = DefaultPaginatorItem(
        initialKey = getState().page,
        onRequest = { nextPage ->
            setState(
                getState().copy(
                    status = CallStatus.LOADING
                )
            )
            repository.loadTicketDetail(
                getState().ticketId,
                nextPage * getState().pageSize,
                getState().pageSize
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
                    ticketDetailModel = items,
                    items = ArrayList(getState().items + items.subtickets),
                    endReached = items.subtickets.isEmpty(),
                    page = newKey
                )
            )
        }
    )

    fun loadNextItems(reset: Boolean = false, ticketId: Long) {
        viewModelScope.launch {
            // Reset clears items and endReached and sets page to 0 before paginator.reset(), so
            // the next request starts at the first page of the new ticketId.
            if (reset) {
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = arrayListOf(),
                        endReached = false,
                        ticketId = ticketId,
                        page = 0
                    )
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val ticketDetailModel: TicketDetailModel? = null,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val ticketId: Long = 0,
        val page: Int = 0,
        val pageSize: Int = 25
    )

}
