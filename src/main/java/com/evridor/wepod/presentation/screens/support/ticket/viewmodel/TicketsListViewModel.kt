/*
 * Keeps the user's support tickets as a paged list in screen state and loads further pages through
 * a paginator that calls the ticket use case. The paginator's callbacks write loading, failure,
 * appended items, end flag and next page into one state flow. With refresh set, loadNextItems
 * clears the list and stores new filters before resetting the paginator and loading.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.data.model.TicketListModel
import com.evridor.wepod.domain.usecase.support.ticket.GetUserTicketsUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TicketsListViewModel(
    private val getUserTicketsUseCase: GetUserTicketsUseCase
) : ViewModel() {

    /**
     * Each callback writes a copy of the current value, so page, filters and page size are always
     * read from here.
     */
    var state = MutableStateFlow(ScreenState())
        private set
    private val paginator: UseCasePaginatorItem<TicketListModel>
    init {
        // Each load asks for pageSize tickets from offset key times pageSize, so key 2 with size
        // 10 starts at ticket 20. The next key is state.page plus one, and endReached turns true
        // once a page comes back null or empty.
        paginator = UseCasePaginatorItem(
            initialKey = state.value.page,
            coroutineScope = viewModelScope,
            onLoadItems = { newKey ->
                state.value = state.value.copy(

                    isLoading = true,
                    isFailure = false

                )
                getUserTicketsUseCase.invoke(
                    start = newKey * state.value.pageSize,
                    limit = state.value.pageSize,
                    description = state.value.description,
                    ticketState = state.value.ticketState
                )
            },
            getNextKey = { _ ->
                state.value.page + 1
            },
            onError = { _ ->
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = true
                )
            },
            onSuccess = { result, nextKey ->
                val arrayList = state.value.items
                result.data?.tickets?.let { arrayList.addAll(it) }

                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = arrayList,
                    endReached = result.data?.tickets.isNullOrEmpty(),
                    page = nextKey
                )

            }
        )

    }

    fun loadNextItems(refresh: Boolean, description: String?, ticketState: Int
    ) {
        viewModelScope.launch {
            // Filters are stored before the reset, so the load that follows reads them from state.
            if (refresh) {
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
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

    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<TicketListItemModel> = arrayListOf(),
        val endReached: Boolean = false,
        val ticketState: Int = 0,
        val page: Int = 0,
        val pageSize: Int = 10,
        val description: String? = null
    ) {
        /**
         * Takes no account of endReached.
         */
        val canLoadMore: Boolean
            get() = !isLoading && !isFailure && pageSize > 0
    }
}
