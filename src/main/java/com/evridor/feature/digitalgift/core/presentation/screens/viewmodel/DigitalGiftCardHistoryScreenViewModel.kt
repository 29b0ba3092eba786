/*
 * Holds two paged lists of gift cards for a history screen, received and sent, each kept in its
 * own GiftCardState inside one ScreenState flow. Each list has a UseCasePaginatorItem whose
 * request step marks the list as loading and calls the matching use case, and whose success step
 * appends the returned cards and records the page. The two load methods drive these paginators,
 * optionally clearing the list and storing a new filter first. The two update methods patch one
 * card's status in memory without reloading.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.GetReceivedGiftCardsUseCase
import usecase.GetSentGiftCardsUseCase

@HiltViewModel
class DigitalGiftCardHistoryScreenViewModel @Inject constructor(
    private val getReceivedGiftCardsUseCase: GetReceivedGiftCardsUseCase,
    private val getSentGiftCardsUseCase: GetSentGiftCardsUseCase
) : ViewModel() {

    /**
     * Every change below builds a new ScreenState with copy and assigns it to value, so collectors
     * are notified of each step.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * The request uses the page it is given, so page 2 with pageSize 20 asks for limit 20 at
     * offset 40. The filter is read from state at request time, so a filter stored by
     * loadNextReceivedItems applies. On success, null data is treated as an empty page, and a null
     * or empty response sets endReached.
     */
    val receivedPaginator = UseCasePaginatorItem(
        initialKey = state.value.receivedItems.page,
        scope = viewModelScope,
        onRequest = { page ->
            state.value =
                state.value.copy(receivedItems = state.value.receivedItems.copy(isLoading = true, isError = false))
            getReceivedGiftCardsUseCase(
                limit = state.value.receivedItems.pageSize,
                offset = page * state.value.receivedItems.pageSize,
                filters = state.value.receivedItems.filter
            )
        },
        getNextKey = { state.value.receivedItems.page + 1 },
        onError = { state.value = state.value.copy(receivedItems = state.value.receivedItems.copy(isError = true,isLoading = false)) },
        onSuccess = { response, page ->
            state.value = state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    isLoading = false,
                    isError = false,
                    items = state.value.receivedItems.items.plus(response.data ?: arrayListOf()) as ArrayList<CyberGiftSuccessResponseModel>,
                    page = page,
                    endReached = response.data.isNullOrEmpty()
                )
            )
        }
    )

    /**
     * With firstPage true, this empties the list, sets page to 0, clears endReached and stores the
     * filter before loading. A call with firstPage true and no filter therefore replaces any
     * earlier filter with a default Filters(). When firstPage is false, the filter argument is
     * ignored.
     */
    fun loadNextReceivedItems(firstPage:Boolean = false,filter:GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()) {
        viewModelScope.launch {
            if (firstPage) {
                state.value =
                    state.value.copy(
                        receivedItems = state.value.receivedItems.copy(
                            isLoading = false,
                            isError = false,
                            items = arrayListOf(),
                            endReached = false,
                            page = 0,
                            filter = filter
                        )
                    )
                // The reset comes after the state update, so anything the paginator reads from
                // state already sees the cleared list and the new filter.
                receivedPaginator.reset()
            }
            receivedPaginator.loadNextItems()
        }
    }

    // Marks the received card with the given id as activated.
    fun updateReceived(itemId:Long){
        state.value =
            state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    items = state.value.receivedItems.items.map {
                        // Only cards whose id matches are changed. An unknown id leaves the list
                        // as it was, and if several cards share the id, all of them are changed.
                        if(it.id == itemId)
                            it.copy(status = ReceivedDigitalGiftCardStatus.Activated.get())
                        else it
                    } as ArrayList<CyberGiftSuccessResponseModel>
                )
            )
    }

    /**
     * This mirrors receivedPaginator, with the same offset calculation, but uses sentItems and the
     * sent-cards use case.
     */
    val sentPaginator = UseCasePaginatorItem(
        initialKey = state.value.sentItems.page,
        scope = viewModelScope,
        onRequest = { page ->
            state.value =
                state.value.copy(sentItems = state.value.sentItems.copy(isLoading = true, isError = false))
            getSentGiftCardsUseCase(
                limit = state.value.sentItems.pageSize,
                offset = page * state.value.sentItems.pageSize,
                filters = state.value.sentItems.filter
            )
        },
        getNextKey = { state.value.sentItems.page + 1 },
        onError = { state.value = state.value.copy(sentItems = state.value.sentItems.copy(isError = true,isLoading = false)) },
        onSuccess = { response, page ->
            state.value = state.value.copy(
                sentItems = state.value.sentItems.copy(
                    isLoading = false,
                    isError = false,
                    items = state.value.sentItems.items.plus(response.data ?: arrayListOf()) as ArrayList<CyberGiftSuccessResponseModel>,
                    page = page,
                    endReached = response.data.isNullOrEmpty()
                )
            )
        }
    )

    /**
     * This works like loadNextReceivedItems, but for the sent list and its paginator.
     */
    fun loadNextSentItems(firstPage:Boolean = false,filter:GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()) {
        viewModelScope.launch {
            if (firstPage) {
                state.value =
                    state.value.copy(
                        sentItems = state.value.sentItems.copy(
                            isLoading = false,
                            isError = false,
                            items = arrayListOf(),
                            endReached = false,
                            page = 0,
                            filter = filter
                        )
                    )
                sentPaginator.reset()
            }
            sentPaginator.loadNextItems()
        }
    }

    // Marks the sent card with the given id as shared.
    fun updateSent(itemId:Long){
        state.value =
            state.value.copy(
                sentItems = state.value.sentItems.copy(
                    items = state.value.sentItems.items.map {
                        // Cards whose id does not match are kept unchanged.
                        if(it.id == itemId)
                            it.copy(status = SentDigitalGiftCardStatus.Shared.get())
                        else it
                    } as ArrayList<CyberGiftSuccessResponseModel>
                )
            )
    }

    /**
     * Holds the state of one list. page is the last page index loaded, and pageSize is sent as the
     * request limit.
     */
    data class GiftCardState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<CyberGiftSuccessResponseModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize:Int = 20,
        val giftStatus: Int? = null,
        val filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        /**
         * This is true whenever the list is neither loading nor failed, including the initial
         * state before any load.
         */
        val isSuccess get() = !isLoading && !isError
        /**
         * The untouched initial state also satisfies this, since it is not loading, has no error
         * and has no items.
         */
        val showNotFound get() = isSuccess && items.isEmpty()
        /**
         * With 20 items and pageSize 20, index 19 returns true unless the end is reached or a load
         * is running. With only 15 items it is always false, so a short first page never triggers
         * another load.
         */
        fun isEndOfListReached(index:Int) =  items.size >= pageSize && index >= items.size - 1 && !endReached && !isLoading
    }

    /**
     * The properties are var, but every update in this class replaces the whole object through
     * copy.
     */
    data class ScreenState(
        var receivedItems: GiftCardState = GiftCardState(),
        var sentItems: GiftCardState = GiftCardState()
    )
}
