/*
 * Keeps two paged lists of gift credits, received and sent, inside one StateFlow of ScreenState.
 * Each list has its own UseCasePaginatorItem whose callbacks mark the list as loading, ask
 * GetGiftCreditsUseCase for a slice, and then either flag an error or append the returned page.
 * Calling code drives loading through loadNextReceivedItems and loadNextSentItems. Passing reset =
 * true clears the list and stores a new ownership and filter before the next page is fetched. The
 * two mark methods change a matching item's status in the list that is already loaded.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.domain.usecase.digitalgift.GetGiftCreditsUseCase
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DigitalGiftCreditHistoryScreenViewModel(private val getGiftCreditsUseCase: GetGiftCreditsUseCase) :
    ViewModel() {

    /**
     * Each update assigns a new ScreenState copy. The items ArrayList is carried over by reference
     * between copies, so all copies share the same list.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * The paginator key is a page number that gets turned into an offset. For example, key 2 with
     * pageSize 20 asks for offset 40 and 20 items. Ownership and filter are read from the state at
     * request time, so a reset has to store them before this runs.
     */
    private val receivedPaginator = UseCasePaginatorItem<ArrayList<GiftCardResponseModel>>(
        initialKey = state.value.receivedItems.page,
        scope = viewModelScope,
        onLoadUpdate = {
            state.value = state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    isLoading = true,
                    isError = false
                )
            )
            getGiftCreditsUseCase.getGiftCredits(
                it * state.value.receivedItems.pageSize,
                state.value.receivedItems.pageSize,
                state.value.receivedItems.ownerShip,
                state.value.receivedItems.filter
            )
        },
        getNextKey = {
            state.value.receivedItems.page + 1
        },
        onError = {
            state.value = state.value.copy(
                receivedItems = state.value.receivedItems.copy(
                    isLoading = false,
                    isError = true
                )
            )
        },
        onSuccess = { itms, key ->
            val currentData = state.value.receivedItems.items
            itms.data?.let { currentData.addAll(it) }

            state.value =
                state.value.copy(
                    receivedItems = state.value.receivedItems.copy(
                        isLoading = false,
                        isError = false,
                        items = currentData,
                        endReached = itms.data.isNullOrEmpty(),
                        page = key
                    )
                )
        }
    )

    /**
     * This mirrors receivedPaginator but reads and writes only sentItems, so the two lists page on
     * their own.
     */
    private val sentPaginator =
        UseCasePaginatorItem<ArrayList<GiftCardResponseModel>>(
            initialKey = state.value.sentItems.page,
            scope = viewModelScope,
            onLoadUpdate = {
                state.value = state.value.copy(
                    sentItems = state.value.sentItems.copy(
                        isLoading = true,
                        isError = false

                    )
                )
                getGiftCreditsUseCase.getGiftCredits(
                    it * state.value.sentItems.pageSize,
                    state.value.sentItems.pageSize,
                    state.value.sentItems.ownerShip,
                    state.value.sentItems.filter
                )
            },
            getNextKey = {
                state.value.sentItems.page + 1
            },
            onError = {
                state.value = state.value.copy(
                    sentItems = state.value.sentItems.copy(
                        isLoading = false,
                        isError = true
                    )
                )

            },
            onSuccess = { itms, key ->
                val currentData = state.value.sentItems.items
                itms.data?.let { currentData.addAll(it) }

                state.value =
                    state.value.copy(
                        sentItems = state.value.sentItems.copy(
                            isLoading = false,
                            isError = false,
                            items = currentData,
                            endReached = itms.data.isNullOrEmpty(),
                            page = key
                        )
                    )
            }
        )


    /**
     * Without reset, the ownerShip and filter arguments are ignored and the next page uses
     * whatever is already stored in receivedItems.
     */
    fun loadNextReceivedItems(
        reset: Boolean = false,
        ownerShip: Int,
        filter: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {

            if (reset) {
                // A fresh list and page 0 are stored together with the new ownership and filter.
                // Because of this order, the reload that follows fetches from offset 0 with the
                // new criteria.
                state.value = state.value.copy(
                    receivedItems = state.value.receivedItems.copy(
                        items = arrayListOf(),
                        page = 0,
                        isError = false,
                        endReached = false,
                        isLoading = false,
                        ownerShip = ownerShip,
                        filter = filter
                    )
                )
                receivedPaginator.reset()


            }
            receivedPaginator.loadNextPage()
        }

    }

    fun loadNextSentItems(
        reset: Boolean = false,
        ownerShip: Int,
        filter: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters()
    ) {
        viewModelScope.launch {

            // On reset, sentItems gets the same clearing as receivedItems in
            // loadNextReceivedItems.
            if (reset) {
                state.value = state.value.copy(
                    sentItems = state.value.sentItems.copy(
                        items = arrayListOf(),
                        page = 0,
                        isError = false,
                        endReached = false,
                        isLoading = false,
                        ownerShip = ownerShip,
                        filter = filter
                    )
                )
                sentPaginator.reset()

            }
            sentPaginator.loadNextPage()

        }

    }

    /**
     * Searches from the front and changes only the first item whose voucher matches, then the
     * return exits the whole method. The item is mutated in place and state.value is not
     * reassigned, so this call does not make the flow emit.
     */
    fun markReceivedUsed(voucher: String) {
        state.value.receivedItems.items.let { itemsList ->
            for (i in 0 until itemsList.size) {
                itemsList.getOrNull(i)?.apply {
                    if (this.voucher == voucher) {
                        this.status = DigitalGiftCreditStatus.USED.get()
                        return
                    }
                }
            }
        }
    }

    /**
     * Same in-place search as markReceivedUsed, but applied to the sent list with the SENT status.
     */
    fun markSentAsSent(voucher: String) {
        state.value.sentItems.items.let { itemsList ->
            for (i in 0 until itemsList.size) {
                itemsList.getOrNull(i)?.apply {
                    if (this.voucher == voucher) {
                        this.status = DigitalGiftCreditStatus.SENT.get()
                        return
                    }
                }
            }
        }
    }

    /**
     * Holds one GiftCreditState per tab plus the parcelable Filters.
     */
    data class ScreenState(
        var receivedItems: GiftCreditState = GiftCreditState(),
        var sentItems: GiftCreditState = GiftCreditState(),
        var filters: Filters = Filters()
    )

    /**
     * Holds one list's paging state. The page field is the last loaded key, and pageSize sets both
     * the request size and the threshold in canLoadMore.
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
        val filter: GiftCreditsListFilterViewModel.Filters = GiftCreditsListFilterViewModel.Filters()
    ) {
        /**
         * These helpers combine the flags so the UI can pick a layout, for example an error shown
         * with the items still visible.
         */
        fun isIdle() = !isLoading && !isError && items.isNullOrEmpty()
        fun isErrorWithItems() = isError && !items.isNullOrEmpty()
        fun isLoadingWithItems() = isLoading && !items.isNullOrEmpty()
        /**
         * Allows a fetch only when at least one full page is loaded and the index is the last
         * item. With 20 items and pageSize 20, index 19 qualifies unless the list is loading or
         * has reached its end. With 15 items it never qualifies.
         */
        fun canLoadMore(index: Int) =
            items.size >= pageSize && index >= items.size - 1 && !endReached && !isLoading
    }

    data class Filters(val ownerShip: Int? = null) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds a presence flag, 0 for null, or 1 followed by the value. For
            // example, ownerShip 3 writes 1 and then 3.
            if (ownerShip == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ownerShip)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Filters> = FiltersCreator()

        }

        class FiltersCreator : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {
                // Reads back in the same order as writeToParcel, flag first and then the value
                // only when the flag is not 0.
                return Filters(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
