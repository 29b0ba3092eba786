/*
 * Pages through received gift cards into one Compose state holding items, page, page size,
 * filters, end flag and status. loadNextItems can first clear that state and reset the paginator,
 * and then asks DefaultPaginatorList for the next page. The paginator's callbacks read the page
 * size and filters back from state to build each repository request, then append the returned
 * items. updateItemStatus patches a single card in the loaded list.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetReceivedGiftCardsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch
import paging.PagingState

class GetReceivedGiftCardsViewModel(private val repository: GetReceivedGiftCardsRepository) :
    ViewModel() {

    /**
     * neverEqualPolicy makes every assignment notify observers. This matters because
     * updateItemStatus mutates a card in place, so its copied state would otherwise compare equal
     * to the old one.
     */
    var state: PagingState<CyberGiftSuccessResponseModel, GiftCardsListFilterViewModel.Filters> by
    mutableStateOf(PagingState(), neverEqualPolicy())

    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage: Int ->
            state = state.copy(status = CallStatus.LOADING)
            repository.getReceivedGiftCards(
                state.pageSize,
                nextPage * state.pageSize,
                state.filters
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items: List<CyberGiftSuccessResponseModel>, newPage: Int ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newPage
            )
        })

    fun loadNextItems(
        refresh: Boolean = false,
        filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            if (refresh) {
                // Filters go into state here because onRequest reads state.filters. Clearing state
                // before paginator.reset means the next request starts from page 0 with the new
                // filter.
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page = 0,
                    filters = filter
                )
                paginator.reset()
            }

            paginator.loadNextItems()
        }
    }

    /**
     * Does nothing when no id matches. Only the first item with the same id gets the new status,
     * changed in place, and state is reassigned so observers see it.
     */
    fun updateItemStatus(item: CyberGiftSuccessResponseModel) {
        val items = state.items
        if (items.isNotEmpty()) {
            for (index in items.indices) {
                val current = items.getOrNull(index)
                if (current?.id == item.id) {
                    current?.status = item.status
                    state = state.copy(items = items.toList())
                    break
                }
            }
        }
    }
}
