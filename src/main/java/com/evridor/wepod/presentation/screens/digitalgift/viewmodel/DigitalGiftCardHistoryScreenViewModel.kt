/*
 * Keeps two independent paged lists of gift cards, received and sent, inside one state flow for a
 * history screen. Each list has its own UseCasePaginatorItem whose callbacks set the loading and
 * error flags, turn the page number into an offset, append returned items and store the next page.
 * The two load functions can clear a list and store a new filter before asking its paginator for
 * the next page. The two mark functions change one loaded card's status in place without assigning
 * a new state value.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.domain.usecase.digitalgift.GetReceivedGiftCardsUseCase
import com.evridor.wepod.domain.usecase.digitalgift.GetSentGiftCardsUseCase
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class DigitalGiftCardHistoryScreenViewModel @Inject constructor(
    private val receivedGiftCardsUseCase: GetReceivedGiftCardsUseCase,
    private val sentGiftCardsUseCase: GetSentGiftCardsUseCase,
) : ViewModel() {

    /**
     * Only this class can replace the value; every update copies the whole ScreenState, so
     * changing one list keeps the other as it was.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        var receivedItems: GiftCardState = GiftCardState(),
        var sentItems: GiftCardState = GiftCardState()
    )

    /**
     * Paging state for one list. The copy calls in this class keep the same items ArrayList
     * instance unless a new one is passed in explicitly.
     */
    data class GiftCardState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<CyberGiftSuccessResponseModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val giftStatus: Int? = null,
        val filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        /**
         * True only after a request has finished without error and returned nothing, so a list
         * that is still loading is not reported as empty.
         */
        val isEmptyResult get() = isIdle && items.isEmpty()

        val isIdle get() = !isLoading && !isError

        fun shouldLoadMore(index: Int): Boolean {
            // With pageSize 20 and 20 items loaded, index 19 returns true unless the end is
            // reached or a load is running. With 15 items it always returns false, because fewer
            // than one full page came back.
            return items.size >= pageSize && index >= (items.size - 1) && !endReached && !isLoading
        }
    }

    /**
     * The offset is the page times the page size, so page 2 with size 20 asks for offset 40. The
     * filter is read from the state when the request runs, not when the paginator is built. The
     * next key comes from the stored page, not from the key passed to onRequest. The list is
     * marked ended when a response has null or empty data.
     */
    private val receivedPaginator = UseCasePaginatorItem(
        initialKey = state.value.receivedItems.page,
        coroutineScope = viewModelScope,
        // Marks the list as loading, then requests the page for the given key
        onRequest = { page ->
            state.value = state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    isLoading = true,
                    isError = false
                )
            )
            receivedGiftCardsUseCase.getReceivedGiftCards(
                offset = page * state.value.receivedItems.pageSize,
                size = state.value.receivedItems.pageSize,
                filter = state.value.receivedItems.filter
            )
        },
        getNextKey = { state.value.receivedItems.page + 1 },
        onError = {
            state.value = state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    isLoading = false,
                    isError = true
                )
            )
        },
        onSuccess = { response, newKey ->
            val items = state.value.receivedItems.items
            items.addAll(response.data ?: arrayListOf())
            state.value = state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    isLoading = false,
                    isError = false,
                    items = items,
                    endReached = response.data.isNullOrEmpty(),
                    page = newKey
                )
            )
        }
    )

    /**
     * Works the same way as the received paginator, but reads and writes only sentItems and calls
     * the sent use case.
     */
    private val sentPaginator = UseCasePaginatorItem(
        initialKey = state.value.sentItems.page,
        coroutineScope = viewModelScope,
        // Marks the list as loading, then requests the page for the given key
        onRequest = { page ->
            state.value = state.value.copy(
                sentItems = state.value.sentItems.copy(
                    isLoading = true,
                    isError = false
                )
            )
            sentGiftCardsUseCase.getSentGiftCards(
                offset = page * state.value.sentItems.pageSize,
                size = state.value.sentItems.pageSize,
                filter = state.value.sentItems.filter
            )
        },
        getNextKey = { state.value.sentItems.page + 1 },
        onError = {
            state.value = state.value.copy(
                sentItems = state.value.sentItems.copy(
                    isLoading = false,
                    isError = true
                )
            )
        },
        onSuccess = { response, newKey ->
            val items = state.value.sentItems.items
            items.addAll(response.data ?: arrayListOf())
            state.value = state.value.copy(
                sentItems = state.value.sentItems.copy(
                    isLoading = false,
                    isError = false,
                    items = items,
                    endReached = response.data.isNullOrEmpty(),
                    page = newKey
                )
            )
        }
    )

    /**
     * The filter is applied only when refresh is true. Without refresh the call just loads the
     * next page with the filter that is already stored.
     */
    fun loadNextReceivedItems(
        refresh: Boolean = false,
        filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            if (refresh) {
                state.value = state.value.copy(
                    receivedItems = state.value.receivedItems.copy(
                        isLoading = false,
                        isError = false,
                        items = arrayListOf(),
                        endReached = false,
                        page = 0,
                        filter = filter
                    )
                )
                // The state is cleared before the paginator is reset and asked for a page, so the
                // next request reads page 0 and the new filter.
                receivedPaginator.reset()
            }
            receivedPaginator.loadNextPage()
        }
    }

    /**
     * Sent counterpart of loadNextReceivedItems, with the same rule that the filter is applied
     * only on refresh.
     */
    fun loadNextSentItems(
        refresh: Boolean = false,
        filter: GiftCardsListFilterViewModel.Filters = GiftCardsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            if (refresh) {
                state.value = state.value.copy(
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
            sentPaginator.loadNextPage()
        }
    }

    /**
     * Changes the status on the first card whose id matches, then stops looking, so later
     * duplicates keep their old status. The state flow is not reassigned, so nothing new is
     * emitted, and an id that is not found changes nothing.
     */
    fun markReceivedItemActivated(giftCardId: Long) {
        kotlin.run {
            if (!state.value.receivedItems.items.isNullOrEmpty()) {
                for (index in 0 until (state.value.receivedItems.items.size)) {
                    val item = state.value.receivedItems.items.getOrNull(index)
                    if (item != null && item.id == giftCardId) {
                        item.status = ReceivedDigitalGiftCardStatus.Activated.get()
                        return@run
                    }
                }
            }
        }
    }

    /**
     * Does the same as markReceivedItemActivated, but works on the sent list and sets the Shared
     * status.
     */
    fun markSentItemShared(giftCardId: Long) {
        kotlin.run {
            if (!state.value.sentItems.items.isNullOrEmpty()) {
                for (index in 0 until (state.value.sentItems.items.size)) {
                    val item = state.value.sentItems.items.getOrNull(index)
                    if (item != null && item.id == giftCardId) {
                        item.status = SentDigitalGiftCardStatus.Shared.get()
                        return@run
                    }
                }
            }
        }
    }

}
