/*
 * Keeps a growing, paged list of sent gift cards in Compose state. loadNextItems drives a
 * DefaultPaginatorList, whose callbacks read the page, page size and filter from that same state
 * object and write back the loading status, the appended items and the next page number. A refresh
 * first clears the state and then resets the paginator, so the next request starts from offset
 * zero with the new filter.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetSentGiftCardsRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch
import sentgiftcards.GetSentGiftCardsState

class GetSentGiftCardsViewModel(
    private val repository: GetSentGiftCardsRepository
) : ViewModel() {

    /**
     * neverEqualPolicy makes every setState notify observers, even when the new value equals the
     * old one, which matters after an in-place status change in updateItemStatus.
     */
    private val state = mutableStateOf(GetSentGiftCardsState(), neverEqualPolicy())

    /**
     * initialKey is read once, at construction, from the default state. The request offset is
     * pageSize times the page, so with a page size of 10, page 2 asks for items starting at offset
     * 20.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = getState().page,
        onRequest = { nextPage ->
            setState(
                getState().copy(
                    status = CallStatus.LOADING
                )
            )
            repository.getSentGiftCards(
                getState().pageSize,
                (getState().pageSize * nextPage),
                getState().filter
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
                    items = getState().items + items,
                    page = newKey,
                    reachedEnd = items.isEmpty(),
                    status = CallStatus.SUCCESS
                )
            )
        }
    )

    fun getState() = state.value

    fun setState(value: GetSentGiftCardsState) {
        state.value = value
    }

    fun loadNextItems(
        refresh: Boolean = false,
        filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            if (refresh) {
                // The state is cleared and the filter stored before the paginator is reset,
                // because onRequest reads the page size and filter from state when it builds the
                // request.
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = emptyList(),
                        reachedEnd = false,
                        page = 0,
                        filter = filter
                    )
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    fun updateItemStatus(
        item: CyberGiftSuccessResponseModel
    ) {
        if (getState().items.isNotEmpty()){
            for (i in 0 until getState().items.size){
                val model = getState().items.getOrNull(i)
                // Only the first item with a matching id is updated, and state is set again so
                // observers see the new status. If nothing matches, items stay unchanged.
                if (model?.id == item.id){
                    model?.status = item.status
                    setState(getState().copy(items = getState().items.toList()))
                    return
                }
            }
        }
    }

}
