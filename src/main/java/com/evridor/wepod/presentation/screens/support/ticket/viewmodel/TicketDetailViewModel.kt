/*
 * Pages through the subtickets of one ticket with UseCasePaginatorItem, whose callbacks write
 * loading, failure and page results into a StateFlow. loadNextItems with reset first stores the
 * new ticketId and clears the list, because the loading callback reads ticketId and pageSize from
 * that state. Each successful page appends its subtickets to the shared items list and replaces
 * the ticket detail model.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.TicketDetailModel
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.domain.usecase.support.ticket.GetTicketDetailUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TicketDetailViewModel(
    private val getTicketDetailUseCase: GetTicketDetailUseCase,
) :
    ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * The paginator starts from the page held in state, which is 0 by default.
     */
    private val paginator = UseCasePaginatorItem(
        page = state.value.page,
        scope = viewModelScope,
        loadingCallBack = {
            state.value = state.value.copy(isLoading = true, isFailure = false)
            getTicketDetailUseCase(
                (it * state.value.pageSize),
                state.value.pageSize,
                state.value.ticketId
            )
        },
        onPageModifier = { state.value.page + 1 },
        onFailure = {
            state.value = state.value.copy(isLoading = false, isFailure = true)
        },
        onSuccess = { resource, newPage ->

            val items = state.value.items
            (resource.data as TicketDetailModel?)?.subtickets?.apply { items.addAll(this) }

            state.value = state.value.copy(
                isLoading = false,
                isFailure = false,
                ticketDetailModel = resource.data as TicketDetailModel?,
                items = items,
                endReached = (resource.data as TicketDetailModel?)?.subtickets.isNullOrEmpty(),
                page = newPage
            )
        }
    )


    fun loadNextItems(reset: Boolean = false, ticketId: Long) {

        // The reset and the load run in one coroutine, so the cleared state and the new ticketId
        // are in place before the paginator loads.
        viewModelScope.launch {
            if (reset) {
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = arrayListOf(),
                    endReached = false,
                    ticketId = ticketId, page = 0
                )

                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val ticketDetailModel: TicketDetailModel? = null,
        val items: ArrayList<TicketListItemModel> = arrayListOf(),
        val endReached: Boolean = false,
        val ticketId: Long = 0,
        val page: Int = 0,
        val pageSize: Int = 25
    ) {
        /**
         * This does not check endReached, so it can be true after the last page.
         */
        val canLoadMore: Boolean
            get() = !isLoading && !isFailure && pageSize > 0
    }
}
