/*
 * Keeps one MutableStateFlow of ScreenState that three separate requests write into: a paged
 * destination-card lookup run through UseCasePaginatorItem, a destination-card info query, and
 * adding a destination card. Each request has its own loading, error and result fields in
 * ScreenState. Every update copies the current state, so the other requests' fields carry over.
 * getCard must clear the lookup fields before it resets the paginator and loads a page, because
 * the paginator callbacks read and append to that state.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.domain.usecase.smartTransfer.GetDestinationCardInfoUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationCardUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetCardsListUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SmartTransferCardToCardConfirmViewModel(
    private val getDestinationCardInfoUseCase: GetDestinationCardInfoUseCase,
    private val getCardsListUseCase: GetCardsListUseCase,
    private val addDestinationCardUseCase: AddDestinationCardUseCase
) : ViewModel() {

    /**
     * Every writer reads .value and assigns a copy, so a write replaces the whole state but keeps
     * fields it does not name.
     */
    var screenState = MutableStateFlow(ScreenState())

    /**
     * The paginator takes its starting page from the state at construction, which is 0. The use
     * case's page argument is an item offset, nextPage * pageSize: page 2 with the default size of
     * 20 requests offset 40, while getCard's size of 1 with page 0 requests offset 0. The
     * incrementPage callback derives the next page from the state's page plus one, not from the
     * paginator.
     */
    private val paginator = UseCasePaginatorItem<ArrayList<ShaparakDestinationCardInfoResponse>>(
        screenState.value.getDestinationCardPage,
        viewModelScope,
        loadUseCase = { nextPage ->
            screenState.value =
                screenState.value.copy(isLoadingGetDestinationCard = true, isErrorGetDestinationCard = false)
            getCardsListUseCase(
                pageSize = screenState.value.pageSize,
                page = nextPage * screenState.value.pageSize,
                number = screenState.value.destinationCardNumber
            )
        },
        incrementPage = { screenState.value.getDestinationCardPage + 1 },
        onError = {
            screenState.value =
                screenState.value.copy(isLoadingGetDestinationCard = false, isErrorGetDestinationCard = true)
        },
        onSuccess = { result, newPage ->
            val items = screenState.value.getDestinationCardItems
            items?.addAll(result.data ?: listOf())

            screenState.value = screenState.value.copy(
                isLoadingGetDestinationCard = false,
                isErrorGetDestinationCard = false,
                getDestinationCardItems = items,
                getDestinationCardEndReached = result.data.isNullOrEmpty(),
                getDestinationCardPage = newPage
            )


        }
    )

    fun addDestinationCard(
        card: String,
        name: String,
        forceRefresh: Boolean = false
    ) {
        // Runs when the last attempt failed, or when nothing is loading and there is no result yet
        // or forceRefresh is set. For example, after a success a plain repeat call does nothing,
        // and while a request is loading it is skipped.
        if (screenState.value.isErrorAddDestinationCard ||
            (!screenState.value.isLoadingAddDestinationCard && (screenState.value.addDestinationCardResult == null || forceRefresh))
        ) {
            addDestinationCardUseCase(card, name).onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            addDestinationCardResult = result.data,
                            isLoadingAddDestinationCard = false,
                            isErrorAddDestinationCard = false
                        )
                    }
                    is Resource2.Error -> {
                        // Sets the error flag but leaves any earlier addDestinationCardResult in
                        // place.
                        screenState.value =
                            screenState.value.copy(isLoadingAddDestinationCard = false, isErrorAddDestinationCard = true)

                    }
                    is Resource2.Loading -> screenState.value =
                        screenState.value.copy(isLoadingAddDestinationCard = true, isErrorAddDestinationCard = false)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun resetScreenState() {
        // Restores every default, including a page size of 20 and a null item list, so the next
        // lookup must go through getCard or a reset.
        screenState.value = ScreenState()
    }

    fun getCard(cardNumber: String) {
        viewModelScope.launch {
            // Replaces the list with an empty one so onSuccess has something to append to. It sets
            // the page size to 1, so only the first match at offset 0 is fetched.
            screenState.value = screenState.value.copy(
                isLoadingGetDestinationCard = false,
                isErrorGetDestinationCard = false,
                getDestinationCardItems = arrayListOf(),
                getDestinationCardEndReached = false,
                destinationCardNumber = cardNumber,
                getDestinationCardPage = 0,
                pageSize = 1
            )
            // The reset comes before loadNext so the load starts from the cleared state rather
            // than a previous query's page.
            paginator.reset()
            paginator.loadNext()
        }
    }

    fun getDestinationCardInfo(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        forceRefresh: Boolean = false
    ) {
        // Uses the same guard as addDestinationCard, keyed on the card-info fields: it retries
        // after an error, skips while loading, and refreshes only when forced or when there is no
        // result.
        if (screenState.value.isErrorGetCardInfo ||
            (!screenState.value.isLoadingGetCardInfo && (screenState.value.getCardInfoResult == null || forceRefresh))
        ) {
            getDestinationCardInfoUseCase(
                sourceCardId,
                destinationPan,
                amount
            ).onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            getCardInfoResult = result.data,
                            isLoadingGetCardInfo = false,
                            isErrorGetCardInfo = false
                        )
                    }
                    is Resource2.Error -> {
                        // Keeps the previous getCardInfoResult, so isGetCardInfoSuccess turns
                        // false through the error flag rather than by losing the data.
                        screenState.value = screenState.value.copy(
                            isLoadingGetCardInfo = false,
                            isErrorGetCardInfo = true
                        )

                    }
                    is Resource2.Loading -> screenState.value = screenState.value.copy(
                        isLoadingGetCardInfo = true,
                        isErrorGetCardInfo = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads the next page of destination cards.
     * @param reset Indicates whether the paginator needs to be reset first.
     */
    private fun loadNextItems(reset: Boolean) {
        viewModelScope.launch {
            if (reset) {
                // Clears the items and page but keeps destinationCardNumber and pageSize, so the
                // reload repeats the same query from offset 0.
                screenState.value =
                    screenState.value.copy(
                        isLoadingGetDestinationCard = false,
                        isErrorGetDestinationCard = false,
                        getDestinationCardItems = arrayListOf(),
                        getDestinationCardEndReached = false,
                        getDestinationCardPage = 0
                    )
                paginator.reset()
            }
            paginator.loadNext()
        }
    }

    /**
     * Holds three groups of fields: the paged lookup, the card-info query and the add-card
     * request. Each group has its own loading and error flags.
     */
    data class ScreenState(
        val isLoadingGetDestinationCard: Boolean = false,
        val isErrorGetDestinationCard: Boolean = false,
        val getDestinationCardItems: ArrayList<ShaparakDestinationCardInfoResponse>? = null,
        val getDestinationCardEndReached: Boolean = false,
        val destinationCardNumber: String? = null,
        val getDestinationCardPage: Int = 0,
        val pageSize: Int = 20,

        val getCardInfoResult: ShaparakDestinationCardInfoResponse? = null,
        val isLoadingGetCardInfo: Boolean = false,
        val isErrorGetCardInfo: Boolean = false,

        val addDestinationCardResult: BankCardResponse? = null,
        val isLoadingAddDestinationCard: Boolean = false,
        val isErrorAddDestinationCard: Boolean = false
    ) {
        /**
         * An empty list counts as success once loading ends, so a lookup with no matches still
         * reports success.
         */
        val isGetDestinationCardSuccess: Boolean
            get() = getDestinationCardItems != null && !isErrorGetDestinationCard && !isLoadingGetDestinationCard

        val isGetCardInfoSuccess: Boolean
            get() = getCardInfoResult != null && !isErrorGetCardInfo && !isLoadingGetCardInfo

        /**
         * This is true only when a result exists and no load or error is pending for the add-card
         * request.
         */
        val isAddDestinationCardSuccess: Boolean
            get() = addDestinationCardResult != null && !isErrorAddDestinationCard && !isLoadingAddDestinationCard
    }
}
