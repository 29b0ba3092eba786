/*
 * Loads a paged list of gift credits from a repository and exposes the result as one
 * Compose-observed ScreenState. The paginator's callbacks read and replace screenState directly,
 * so the ownership, filter and page size stored there drive each request. Each page's items are
 * appended to the list. loadNextItems with refresh clears that state and resets the paginator
 * before fetching, while updateItemStatus changes one loaded item's status in place.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetGiftCreditsRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class GetGiftCreditsViewModel(
    private val repository: GetGiftCreditsRepository

) : ViewModel() {
    /**
     * neverEqualPolicy makes every assignment notify observers, even one equal to the old value.
     * updateItemStatus depends on this after it mutates an item in place.
     */
    var screenState by mutableStateOf(ScreenState(), neverEqualPolicy())

    /**
     * Requests use an offset of key times page size, so key 2 with pageSize 20 asks for items from
     * offset 40. An empty page sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = screenState.page,
        onRequest = { nextPage ->
            screenState = screenState.copy(status = CallStatus.LOADING)
            repository.getGiftCredits(
                screenState.pageSize,
                nextPage * screenState.pageSize,
                screenState.ownerShip,
                screenState.filter

            )
        },
        getNextKey = {
            screenState.page + 1
        },
        onError = {
            screenState = screenState.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            screenState = screenState.copy(
                status = CallStatus.SUCCESS,
                items = screenState.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    /**
     * ownerShip and filter take effect only when refresh is true. Otherwise the values saved by
     * the last refresh are used.
     */
    fun loadNextItems(
        refresh: Boolean = false,
        ownerShip:Int,
        filter: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            if (refresh) {
                // This is cleared before the reset so the paginator's callbacks read page 0 and
                // the new ownership and filter.
                screenState = screenState.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page= 0,
                    ownerShip = ownerShip,
                    filter = filter
                )
                paginator.reset()

            }

            paginator.loadNextPage()
        }
    }


    fun updateItemStatus(item: GiftCardResponseModel) {
        if (screenState.items.isNotEmpty())
            for (i in 0 until screenState.items.size) {
                if (screenState.items.getOrNull(i)?.voucher == item.voucher) {
                    // Only the first item with a matching voucher is changed, and screenState
                    // is reassigned so observers see the new status.
                    screenState.items.getOrNull(i)?.status = item.status
                    screenState = screenState.copy(items = screenState.items.toList())
                    break
                }
            }
    }


    /**
     * pageSize stays at 20 because nothing here changes it.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<GiftCardResponseModel> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val ownerShip: Int? = null,
        val giftStatus: Int? = null,
        val filter: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters()
    )
}
