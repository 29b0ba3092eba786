/*
 * Exposes a Compose-observable screen state for a paged ticket list and fills it through a
 * paginator whose callbacks read and write that same state. On refresh, loadNextItems first clears
 * the items, page and status and stores the new filters, so the next request uses them. Each
 * successful page appends its tickets and advances the page, while a failure only sets the status.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.support.ticket.repository.TicketsListRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the paged list of support tickets, filtered by ticket state and description.
 */

@HiltViewModel
class TicketsListViewModel @Inject constructor(
    private val repository: TicketsListRepository

) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val ticketState: Int = 0,
        val page: Int = 0,
        val pageSize: Int = 10,
        val description: String? = null
    )

    /**
     * The request offset is nextPage times pageSize, so nextPage 2 with the default pageSize of 10
     * asks for offset 20, limit 10; endReached becomes true once a page returns no tickets.
     */
    private val paginator = DefaultPaginatorItem(
        initialPage = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)

            repository.loadTickets(
                offset = nextPage * state.pageSize,
                limit = state.pageSize,
                description = state.description,
                ticketState = state.ticketState
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)

        },
        onSuccess = { items, newKey ->

            val result = state.items
            result.addAll(items.tickets)

            state = state.copy(
                status = CallStatus.SUCCESS,
                items = result,
                endReached = items.tickets.isEmpty(),
                page = newKey
            )
        })

    fun loadNextItems(refresh: Boolean, description: String?, ticketState: Int) {
        viewModelScope.launch {
            if (refresh) {
                // The filters go into state before the paginator runs, because the request
                // callback reads description and ticketState from state.
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    ticketState = ticketState,
                    page = 0,
                    description = description
                )
                paginator.reset()
            }
            paginator.loadNextItems()

        }
    }
}
