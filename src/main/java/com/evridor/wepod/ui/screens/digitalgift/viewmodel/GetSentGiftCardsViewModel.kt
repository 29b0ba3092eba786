/*
 * Pages through the user's sent gift cards and keeps the results in one observable PagingState
 * that the screen reads. A DefaultPaginatorList makes the repository requests, and its callbacks
 * write loading, failure or success back into that state, adding each new page's items to the
 * list. A reset clears the items, sets new filters and then loads again. Status updates replace
 * the matching item's status in place.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetSentGiftCardsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch
import paging.PagingState

class GetSentGiftCardsViewModel(
    private val repository: GetSentGiftCardsRepository
) : ViewModel() {

    /**
     * neverEqualPolicy makes every setState notify observers, even when the new state equals the
     * old one, which updateItemStatus relies on after changing an item in place.
     */
    private val _state = mutableStateOf(PagingState(), neverEqualPolicy())
    fun getState() = _state.value
    fun setState(newState: PagingState) {
        _state.value = newState
    }

    /**
     * The offset is the key times the page size, so key 2 with pageSize 20 asks for offset 40. An
     * empty page sets endReached, and on success the key becomes the stored page.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = getState().page,
        onRequest = {
            setState(getState().copy(status = CallStatus.LOADING))
            repository.getSentGiftCards(
                limit = getState().pageSize,
                offset = it * getState().pageSize,
                giftCardsListFilterViewModelFilters = getState().filters
            )
        },
        nextKeyProvider = {
            getState().page + 1
        },
        errorHandler = {
            setState(getState().copy(status = CallStatus.FAILURE))
        },
        successHandler = { res, model ->
            val match = res.isEmpty()
            setState(
                getState().copy(
                    status = CallStatus.SUCCESS,
                    items = getState().items + res,
                    endReached = match,
                    page = model,
                )
            )
        }
    )

    fun loadNextItems(
        shouldReset: Boolean = false,
        filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            // The state is cleared before the paginator resets, so the next onRequest reads the
            // new filters.
            if (shouldReset) {
                setState(
                    getState().copy(
                        items = listOf(),
                        page = 0,
                        status = CallStatus.NOTHING,
                        endReached = false,
                        filters = filter
                    )
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    fun updateItemStatus(item: CyberGiftSuccessResponseModel) {
        // With no items, or no matching id, the state is left unchanged.
        if (getState().items.isNotEmpty())
            for (i in 0 until getState().items.size) {
                val model = getState().items.getOrNull(i)
                // Only the first item with a matching id gets the new status. It is changed in
                // place and _state is set again so observers see it.
                if (model?.id == item.id) {
                    model?.status = item.status
                    setState(getState().copy(items = getState().items.toList()))
                    break
                }
            }
    }

}
