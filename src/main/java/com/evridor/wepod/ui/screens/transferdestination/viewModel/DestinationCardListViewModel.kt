/*
 * Keeps a paged list of bank cards for a Compose screen and loads each page from the repository
 * through DefaultPaginatorList callbacks. Every callback reads and replaces the one `state`
 * snapshot, so the request offset, the next key and the appended items all come from it. getCard
 * and loadNextItems(reset = true) clear that state before resetting the paginator and loading
 * again. removeCard only edits the list held in memory.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.DestinationCardListRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class DestinationCardListViewModel(
    private val repository: DestinationCardListRepository,
) : ViewModel() {

    var state by mutableStateOf(
        ScreenState()
    )

    /**
     * The offset is the page key times pageSize, so page 2 with pageSize 20 asks for offset 40.
     * Each successful page is appended to the list, and an empty page sets endReached.
     */
    private val paginator = DefaultPaginatorList(initialKey = state.page, onRequest = { nextPage ->
        state = state.copy(status = CallStatus.LOADING)
        repository.loadCardList(
            limit = state.pageSize,
            offset = nextPage * state.pageSize,
            cardToCardRequest = state.cardNumber
        )
    }, getNextKey = {
        state.page + 1
    }, onError = {
        state = state.copy(status = CallStatus.FAILURE)
    }, onSuccess = { items, newKey ->
        state = state.copy(
            status = CallStatus.SUCCESS,
            items = state.items + items,
            endReached = items.isEmpty(),
            page = newKey,
        )
    })

    fun getCard(cardNumber: String) {
        viewModelScope.launch {
            // A card-number search sets pageSize to 1, so later requests ask for one card at
            // offset page × 1.
            state = state.copy(
                status = CallStatus.NOTHING,
                items = emptyList(),
                endReached = false,
                cardNumber = cardNumber,
                page = 0,
                pageSize = 1
            )
            paginator.reset()
            paginator.loadNextItems()
        }

    }

    fun loadNextItems(reset: Boolean = false) {
        viewModelScope.launch {
            if (reset) {
                // The reset keeps the current cardNumber and pageSize, including any set by
                // getCard.
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page = 0,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    fun removeCard(bankCardId: Long) {
        // An id of -1 leaves the list unchanged.
        if (bankCardId == -1L) return
        // Only the first card with a matching id is removed, and the repository is not called.
        val item = state.items.firstOrNull { it.id == bankCardId } ?: return
        val updatedList = state.items.toMutableList()
        updatedList.remove(item)
        state = state.copy(items = updatedList)
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<BankCardResponse> = emptyList(),
        val endReached: Boolean = false,
        val cardNumber: String? = null,
        val page: Int = 0,
        val pageSize: Int = 20
    )

}
