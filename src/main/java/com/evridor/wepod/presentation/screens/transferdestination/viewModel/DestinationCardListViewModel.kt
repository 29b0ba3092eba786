/*
 * Keeps a paged list of destination bank cards in Compose state and drives a DefaultPaginatorList
 * whose callbacks read and write that state. Each request sets LOADING and asks the repository for
 * pageSize cards at offset key times pageSize, filtered by the optional cardNumber. On success the
 * cards are appended and page advances. getCard and a reset in loadNextItems clear the state
 * before resetting the paginator, so loading starts again from page 0.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.presentation.screens.transferdestination.repository.DestinationCardListRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class DestinationCardListViewModel(private val repository: DestinationCardListRepository) :
    ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<BankCardResponse> = emptyList(),
        val endReached: Boolean = false,
        val cardNumber: String? = null,
        val page: Int = 0,
        val pageSize: Int = 20
    )

    private val state = mutableStateOf(ScreenState())

    /**
     * The offset is key times pageSize: with the default size 20, key 2 asks for cards from offset
     * 40. endReached turns true once a page comes back empty.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = getState().page,
        onRequest = {
            setState(getState().copy(status = CallStatus.LOADING))
            repository.getCardList(getState().pageSize, it * getState().pageSize, getState().cardNumber)
        },
        getNextKey = { getState().page + 1 },
        onError = { setState(getState().copy(status = CallStatus.FAILURE)) },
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

    fun getCard(cardNumber: String) {
        viewModelScope.launch {
            // pageSize 1 asks for a single card at offset 0. This pageSize and cardNumber stay in
            // state for later loadNextItems calls, because that reset does not restore them.
            setState(
                getState().copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page = 0,
                    cardNumber = cardNumber,
                    pageSize = 1
                )
            )
            paginator.reset()
            paginator.loadNextPage()
        }
    }

    fun getState() = state.value

    fun loadNextItems(reset: Boolean = false) {
        viewModelScope.launch {
            if (reset) {
                // Clears items and page but keeps cardNumber and pageSize.
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = emptyList(),
                        endReached = false,
                        page = 0
                    )
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    fun removeCard(cardId: Long) {
        // An id of -1 is ignored. Only the first card with a matching id is removed, and an
        // unknown id leaves the state unchanged.
        if (cardId != -1L) {
            val removeItem = getState().items.firstOrNull { it.id == cardId }

            removeItem?.let {
                val items = getState().items.toMutableList()
                items.remove(removeItem)
                setState(getState().copy(items = items))
            }
        }
    }

    fun setState(screenState: ScreenState) {
        state.value = screenState
    }
}
