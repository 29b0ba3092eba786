/*
 * Keeps two independent paged lists of gift credits, received and sent, inside one
 * MutableStateFlow, each fed by its own UseCasePaginatorItem that calls the injected repository
 * holder. A caller starts or restarts a list with firstPage = true, which clears that list, stores
 * its ownerShip and filter and resets its paginator, and later calls append further pages. The
 * paginator callbacks read ownerShip, filter, page and pageSize from state, so that state has to
 * be written before a page is requested. updateReceived and updateSent change the status of
 * already loaded items by voucher without reloading.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import android.os.Parcelable
import app.fetch.BaseViewModel
import app.fetch.FilteredCreditsRepositoryHolder
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
class DigitalGiftCreditHistoryScreenViewModel @Inject constructor(
    private val getGiftCreditsUseCase: FilteredCreditsRepositoryHolder
) : BaseViewModel() {

    /**
     * Every change builds a new ScreenState with copy and gives the lists new ArrayList objects,
     * so each write reaches collectors as a new value.
     */
    var state = MutableStateFlow(ScreenState())

    /**
     * The initial key is read once, when the property is built, and is 0 by default. onRequest
     * marks the list as loading and turns the page key into an item offset: key 2 with pageSize 20
     * asks for items starting at 40. getNextKey ignores the response and adds 1 to the stored
     * page.
     */
    private val receivedPaginator =
        UseCasePaginatorItem<Int, ArrayList<GiftCardResponseModel>>(
                initialKey = state.value.receivedItems.page,
                scope = viewModelScope,
                onRequest = { nextPage: Int ->
                    state.value = state.value.copy(
                        receivedItems = state.value.receivedItems.copy(
                            isLoading = true,
                            isError = false,
                        )
                    )
                    val pageSize = state.value.receivedItems.pageSize

                    // the request takes the offset of the first item of the page
                    getGiftCreditsUseCase(
                        pageNumber = nextPage * pageSize,
                        pageSize = pageSize,
                        ownerShip = state.value.receivedItems.ownerShip,
                        filter = state.value.receivedItems.filter,
                    )
                },
                getNextKey = {
                    state.value.receivedItems.page + 1
                },
                onError = {
                    state.value = state.value.copy(
                        receivedItems = state.value.receivedItems.copy(
                            isLoading = false,
                            isError = true,
                        )
                    )
                },
                onSuccess = { items: Response.Success<ArrayList<GiftCardResponseModel>>, newKey ->

                    val newList = ArrayList(state.value.receivedItems.items)
                    items.data?.let { newList.addAll(it) }
                    state.value = state.value.copy(
                        receivedItems = state.value.receivedItems.copy(
                            isLoading = false,
                            isError = false,
                            items = newList,
                            endReached = (items.data.isNullOrEmpty()),
                            page = newKey,
                        )
                    )
                }
            )

    /**
     * ownerShip and filters are stored only when firstPage is true. On later calls they are
     * ignored, and the request reuses the values kept in receivedItems.
     */
    fun loadNextReceivedItems(
        firstPage: Boolean = false,
        ownerShip: Int,
        filters: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters(),
    ) {
        viewModelScope.launch {
            // State is written before reset and loadNextItems so that the first request reads page
            // 0 and the new ownerShip and filter, and so that items from the previous filter are
            // dropped rather than appended to.
            if (firstPage) {
                state.value = state.value.copy(
                    receivedItems = state.value.receivedItems.copy(
                        isLoading = false,
                        isError = false,
                        items = arrayListOf(),
                        endReached = false,
                        page = 0,
                        ownerShip = ownerShip,
                        filter = filters,
                    )
                )
                receivedPaginator.reset()
            }
            receivedPaginator.loadNextItems()
        }
    }

    /**
     * Marks each loaded received item whose voucher matches as USED and leaves the rest unchanged.
     * No request is sent, and with no match the list keeps the same contents.
     */
    fun updateReceived(voucher: String) {
        state.value = state.value.copy(
            receivedItems = state.value.receivedItems.copy(
                items = state.value.receivedItems.items.map { event ->
                    if (event.voucher == voucher) {
                        val giftStatus = DigitalGiftCreditStatus.USED.get()
                        event.copy(status = giftStatus)
                    } else {
                        event
                    }
                } as ArrayList<GiftCardResponseModel>,
            )
        )
    }

    /**
     * Works like receivedPaginator but reads and writes only sentItems, so the two lists keep
     * separate pages, loading flags and end markers.
     */
    private val sentPaginator =
        UseCasePaginatorItem<Int, ArrayList<GiftCardResponseModel>>(
                initialKey = state.value.sentItems.page,
                scope = viewModelScope,
                onRequest = { nextPage: Int ->
                    state.value = state.value.copy(
                        sentItems = state.value.sentItems.copy(
                            isLoading = true,
                            isError = false,
                        )
                    )
                    val pageSize = state.value.sentItems.pageSize

                    // the request takes the offset of the first item of the page
                    getGiftCreditsUseCase(
                        pageNumber = nextPage * pageSize,
                        pageSize = pageSize,
                        ownerShip = state.value.sentItems.ownerShip,
                        filter = state.value.sentItems.filter,
                    )
                },
                getNextKey = {
                    state.value.sentItems.page + 1
                },
                onError = {
                    state.value = state.value.copy(
                        sentItems = state.value.sentItems.copy(
                            isLoading = false,
                            isError = true,
                        )
                    )
                },
                onSuccess = { items: Response.Success<ArrayList<GiftCardResponseModel>>, newKey ->

                    val newList = ArrayList(state.value.sentItems.items)
                    items.data?.let { newList.addAll(it) }
                    state.value = state.value.copy(
                        sentItems = state.value.sentItems.copy(
                            isLoading = false,
                            isError = false,
                            items = newList,
                            endReached = (items.data.isNullOrEmpty()),
                            page = newKey,
                        )
                    )
                }
            )

    /**
     * Like loadNextReceivedItems: ownerShip and filters take effect only together with firstPage =
     * true.
     */
    fun loadNextSentItems(
        firstPage: Boolean = false,
        ownerShip: Int,
        filters: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters(),
    ) {
        viewModelScope.launch {
            if (firstPage) {
                state.value = state.value.copy(
                    sentItems = state.value.sentItems.copy(
                        isLoading = false,
                        isError = false,
                        items = arrayListOf(),
                        endReached = false,
                        page = 0,
                        ownerShip = ownerShip,
                        filter = filters,
                    )
                )
                sentPaginator.reset()
            }
            sentPaginator.loadNextItems()
        }
    }

    /**
     * Marks each loaded sent item whose voucher matches with the SENT status. Received items are
     * not touched, even when they share the voucher.
     */
    fun updateSent(voucher: String) {
        state.value = state.value.copy(
            sentItems = state.value.sentItems.copy(
                items = state.value.sentItems.items.map { event ->
                    if (event.voucher == voucher) {
                        val giftStatus = DigitalGiftCreditStatus.SENT.get()
                        event.copy(status = giftStatus)
                    } else {
                        event
                    }
                } as ArrayList<GiftCardResponseModel>,
            )
        )
    }

    /**
     * Holds one GiftCreditState for each list, so that loading or an error in one list does not
     * change what the other shows.
     */
    data class ScreenState(
        var receivedItems: GiftCreditState = GiftCreditState(),
        var sentItems: GiftCreditState = GiftCreditState(),
        var filters: Filters = Filters(),
    )

    @Parcelize
    data class Filters(
        val ownerShip: Int? = null,
    ) : Parcelable

    /**
     * page is the key of the next page to request, not the number of pages already shown. pageSize
     * sets both the request size and the offset step. endReached becomes true once a page comes
     * back null or empty.
     */
    data class GiftCreditState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<GiftCardResponseModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val ownerShip: Int? = null,
        val giftStatus: Int? = null,
        val filter: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters(),
    ) {
        /**
         * Pagination loading and pagination error show only when items are already on screen.
         * showEmpty needs the list to be neither loading nor failed, so an empty list while a
         * request runs does not count as empty.
         */
        val showPaginationLoading: Boolean get() = isLoading && items.isNotEmpty()
        val showEmpty: Boolean get() = !isLoading && !isError && items.isEmpty()
        val showPaginationError: Boolean get() = isError && items.isNotEmpty()

        /**
         * True only when index points at the last loaded item, at least one full page is loaded,
         * no empty page has arrived yet and no request is running. With 20 items and pageSize 20,
         * index 19 gives true. A first page of 15 items never triggers it, because 15 < 20.
         */
        fun endOfListReached(index: Int) =
            items.size >= pageSize && index >= items.size - 1 && !endReached && !isLoading
    }
}
