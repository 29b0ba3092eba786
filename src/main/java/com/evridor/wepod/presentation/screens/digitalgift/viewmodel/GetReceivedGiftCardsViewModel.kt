/*
 * Loads received gift cards page by page through a paginator and keeps the growing list, its
 * filter and a call status in Compose state. The paginator's callbacks write that state: the
 * request marks LOADING, a failure marks FAILURE, and a success appends the page and stores the
 * next page key. Resetting clears the list and page before the next page is asked for, and
 * updateItemStatus patches one card's status in the loaded list.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetReceivedGiftCardsRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.ScreenState
import kotlinx.coroutines.launch

class GetReceivedGiftCardsViewModel(
    private val repository: GetReceivedGiftCardsRepository
) : ViewModel() {
    /**
     * neverEqualPolicy makes every assignment notify observers, even when the new state equals the
     * old one.
     */
    var state by mutableStateOf(ScreenState(), neverEqualPolicy())

    /**
     * The request asks for pageSize items starting at page times pageSize, so pageSize 10 and page
     * 2 start at offset 20; the next key is always state.page plus one, and isEmpty is true when
     * the returned page had no items.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.getReceivedGiftCards(
                state.pageSize, nextPage * state.pageSize, state.filter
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
                status = CallStatus.SUCCESS,
                list = state.list + items,
                isEmpty = items.isEmpty(),
                page = newKey
            )
        })

    fun loadNextItems(
        reset: Boolean = false,
        filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            if (reset) {
                // State is reset before the paginator is refreshed, so the next request reads the
                // new filter and getNextKey counts on from page 0.
                state = state.copy(
                    status = CallStatus.NOTHING,
                    list = emptyList(),
                    isEmpty = false,
                    page = 0,
                    filter = filter,
                )
                paginator.refresh()
            }
            paginator.loadNextPage()
        }
    }

    fun updateItemStatus(item: CyberGiftSuccessResponseModel) {
        // Nothing to update when no cards are loaded.
        if (state.list.isEmpty()) return

        state.list.size.let {
            repeat(it) { i ->
                val model = state.list.getOrNull(i)
                // Only the first item with a matching id is updated
                if (model?.id == item.id) {
                    // The model is changed in place, and state is reassigned so observers see it.
                    model?.status = item.status
                    state = state.copy(list = state.list.toList())
                    return
                }
            }
        }
    }
}
