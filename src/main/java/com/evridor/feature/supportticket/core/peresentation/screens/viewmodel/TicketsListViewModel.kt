package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.FilteredServiceHolder as HistoryApi

/**
 * ViewModel for ticket list screen.
 *
 * This view model acts as data layer for ticket list screen and UI components related to that screen.
 * */
@HiltViewModel
class TicketsListViewModel @Inject constructor(
    private val ticketListApi: HistoryApi,
) :
    ViewModel() {

    private val _state = MutableStateFlow(ScreenState())

    /**
     * A state flow that represents the [ScreenState] of the ticket list screen.
     *
     * @see ScreenState
     */
    val state = _state

    /**
     * Each request reads page size, search text and filter from the current state, so the offset
     * is page times pageSize: page 2 with 10 per page asks for offset 20, count 10. The end is
     * marked when a response has no tickets or null data.
     */
    private val paginator =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            scope = viewModelScope,
            onError = {
                state.value = state.value.copy(isLoading = false, isFailure = true)
            },
            onRequest = { page ->
                state.value = state.value.copy(isLoading = true, isFailure = false)
                ticketListApi.getTicketList(
                    offset = page * state.value.pageSize,
                    count = state.value.pageSize,
                    searching = state.value.description,
                    ticketState = state.value.ticketState,
                )
            },
            // The next page is derived from the current state, not from the response.
            getNextKey = {
                state.value.page + 1
            },
            onSuccess = { items, nextPage ->
                val currentItems = state.value.items
                currentItems.addAll(items.data?.tickets.orEmpty())
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = currentItems,
                    endReached = items.data?.tickets.isNullOrEmpty(),
                    page = nextPage,
                )
            },
        )

    /**
     * Load more items function, which is responsible for loading more items for that the viewModel.
     *
     * @param shouldReset default is false, if set to true, it will reset the paginator with passed state params.
     * @param ticketState used as filtering parameter for loading tickets.
     * @param description used as search value for ticket list.
     *
     * @see ScreenState
     */
    fun loadMore(
        shouldReset: Boolean = false,
        ticketState: Int = -1,
        description: String? = null,
    ) {
        viewModelScope.launch {
            // The ticketState and description arguments only take effect here. Without a reset
            // they are ignored and the filter already in state is kept.
            if (shouldReset) {
                // State must be reset before the paginator, so the next request reads page 0 and
                // the new filter. A fresh list is needed because onSuccess appends to whatever
                // list is in state.
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    ticketState = ticketState,
                    description = description,
                )
                paginator.reset()
            }
            // Runs after a reset too, so a reset always fetches the first page again.
            paginator.loadNextItems()
        }
    }

    /**
     * State class for holding the UI state for ticket list screen.
     *
     * @param isLoading indicates whether if the ticket list screen is loading data or not.
     * @param isFailure indicates whether network request failed or not.
     * @param items list of [TicketListItemModel] that contains ticket items.
     * @param endReached indicates whether the end of the ticket list has been reached or not.
     * @param ticketState the ticket state used as filter when loading tickets.
     * @param page the index of the current page when paginating through ticket list.
     * @param pageSize the number of items to load per page.
     * @param description the search value used when loading tickets.
     * */
    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<TicketListItemModel> = arrayListOf(),
        val endReached: Boolean = false,
        val ticketState: Int = 0,
        val page: Int = 0,
        val pageSize: Int = 10,
        val description: String? = null,
    )
}
