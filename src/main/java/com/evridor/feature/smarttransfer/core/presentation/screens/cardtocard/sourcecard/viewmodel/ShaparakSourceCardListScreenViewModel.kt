package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BalanceHolder2
import app.fetch.InquiryHolder
import app.fetch.GetUserCardsUseCase
import app.fetch.PageRepository5
import app.fetch.ResponseLoader2
import app.fetch.TokenRepository
import app.fetch.UserRepository
import app.fetch.fetchPageCollector
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakCardEnrollmentResponse
import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyResponse
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ShaparakSourceCardListScreenViewModel @Inject constructor(
    private val addShaparakCardUseCase: TokenRepository,
    private val appReactivationUseCase: ResponseLoader2,
    private val cardEnrollmentUseCase: UserRepository,
    private val removeShaparakCardUseCase: InquiryHolder,
    private val requestCardEnrollmentUseCase: BalanceHolder2,
    private val getPublicKeyUseCase: PageRepository5,
    private val getUserCardsUseCase: GetUserCardsUseCase,
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState(),
    )
        private set

    private val paginator = UseCasePaginatorItem<Int, ArrayList<ShaparakSourceCardResponse>>(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                isGetUserCardsLoading = true,
                isGetUserCardsError = false,
            )
            getUserCardsUseCase.fetch(
                state.value.havePublicKey,
                state.value.search,
                nextPage * state.value.pageSize,
                state.value.pageSize,
                state.value.behavior,
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = { error ->
            state.value = state.value.copy(
                isGetUserCardsLoading = false,
                isGetUserCardsError = true,
            )
        },
        onSuccess = { item, newKey ->
            val data = item.data
            state.value = state.value.copy(
                isGetUserCardsLoading = false,
                isGetUserCardsError = false,
                getUserCardsItems = if (data.isNullOrEmpty()) {
                    // An empty page keeps the current list, or starts an empty one if none exists.
                    // showEmptyState can then show once the load has finished.
                    state.value.getUserCardsItems ?: arrayListOf()
                } else {
                    (state.value.getUserCardsItems ?: arrayListOf()).apply {
                        // This appends to the list held by the previous state, not to a copy.
                        // Anything that kept that list reference sees the new cards too. The list
                        // is created fresh only when it is null, as after a first-page reset.
                        addAll(data)
                    }
                },
                endReached = data.isNullOrEmpty(),
                page = newKey,
            )
        },
    )

    data class ScreenState(
        val addShaparakCardResult: Any? = null,
        val isAddShaparakCardLoading: Boolean = false,
        val isAddShaparakCardError: Boolean = false,
        val cardReactivationResult: ShaparakRequestEnrollmentResponse? = null,
        val isCardReactivationLoading: Boolean = false,
        val isCardReactivationError: Boolean = false,
        val cardEnrollmentResult: ShaparakCardEnrollmentResponse? = null,
        val isCardEnrollmentLoading: Boolean = false,
        val isCardEnrollmentError: Boolean = false,
        val removeCardResult: Any? = null,
        val isRemoveCardLoading: Boolean = false,
        val isRemoveCardError: Boolean = false,
        val requestCardEnrollmentResult: ShaparakRequestEnrollmentResponse? = null,
        val isRequestCardEnrollmentLoading: Boolean = false,
        val isRequestCardEnrollmentError: Boolean = false,
        val getPublicKeyResult: ShaparakPublicKeyResponse? = null,
        val isGetPublicKeyLoading: Boolean = false,
        val isGetPublicKeyError: Boolean = false,
        val isGetUserCardsLoading: Boolean = false,
        val isGetUserCardsError: Boolean = false,
        val getUserCardsItems: ArrayList<ShaparakSourceCardResponse>? = null,
        val filteredItems: List<ShaparakSourceCardResponse> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val havePublicKey: Boolean = false,
        val search: String = "",
        val behavior: Int = 0,
    ) {

        // The shimmer shows only for the first load, while no list exists. Later pages load with
        // the current list still shown.
        val showLoadingShimmer: Boolean
            get() = isGetUserCardsLoading && getUserCardsItems == null
        // A failed add keeps the button disabled until clearAddShaparakCard resets the error.
        val isAddCardDisable: Boolean get() = isAddShaparakCardLoading || isAddShaparakCardError
        // A null list means nothing has loaded yet, which is not the same as an empty result, so
        // it does not show the empty state.
        val showEmptyState: Boolean get() = !isGetUserCardsLoading && !isGetUserCardsError && getUserCardsItems?.isEmpty() == true

        // Paging is triggered only after at least one full page is loaded. With pageSize 20, 20
        // items and index 19 fire it, but 15 items never do, because lastIndex 14 is below 19.
        fun endOfListReached(index: Int) = getUserCardsItems != null &&
                getUserCardsItems.lastIndex >= pageSize - 1 &&
                index >= (getUserCardsItems?.size ?: 0) - 1 &&
                !endReached &&
                !isGetUserCardsLoading

        /**
         * These properties return true if the respective operations are successful,
         * meaning they are not loading, not error, and, where a result is kept, have a non-null result.
         */
        val isAddShaparakCardSuccess: Boolean
            get() = !isAddShaparakCardLoading && !isAddShaparakCardError && addShaparakCardResult != null
        val isCardEnrollmentSuccess: Boolean
            get() = !isCardEnrollmentLoading && !isCardEnrollmentError && cardEnrollmentResult != null
        val isRemoveCardSuccess: Boolean
            get() = !isRemoveCardLoading && !isRemoveCardError && removeCardResult != null
        val isGetPublicKeySuccess: Boolean
            get() = !isGetPublicKeyLoading && !isGetPublicKeyError && getPublicKeyResult != null
        // Unlike the other success flags this checks no result, so it is also true before any
        // load.
        val isGetUserCardsSuccess: Boolean
            get() = !isGetUserCardsLoading && !isGetUserCardsError
    }

    /**
     * Adds a Shaparak card with the given card number.
     *
     * @param cardNumber The card number of the Shaparak card to be added.
     * @param refresh Whether to refresh the card if it's already added.
     *
     * This function updates the screen state with the result of the operation,
     * and sets the loading state and error state accordingly.
     */
    fun addShaparakCard(cardNumber: String, refresh: Boolean) {
        // An error always lets the call through, so a failed add can be retried. Otherwise the
        // call is skipped while one is in flight, and skipped when a result is already held unless
        // refresh is true.
        if (!state.value.isAddShaparakCardError && (state.value.isAddShaparakCardLoading || state.value.addShaparakCardResult != null && !refresh)) return
        addShaparakCardUseCase(
            cardNumber = cardNumber,
        ).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        addShaparakCardResult = it.data,
                        isAddShaparakCardLoading = false,
                        isAddShaparakCardError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isAddShaparakCardLoading = false,
                        isAddShaparakCardError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isAddShaparakCardLoading = true,
                        isAddShaparakCardError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Initiates card enrollment with the given card number.
     *
     * @param cardNumber The card number of the Shaparak card to be enrolled.
     * @param refresh Whether to refresh the card enrollment result if it's already present.
     *
     * Updates the screen state with the result of the operation,
     * and sets the loading state and error state accordingly.
     */
    fun cardEnrollment(cardNumber: String, refresh: Boolean = false) {
        // Same guard as addShaparakCard. cardEnrollmentResult stays set until clearCardEnrollment,
        // so a second enrollment needs refresh or a clear first.
        if (!state.value.isCardEnrollmentError && (state.value.isCardEnrollmentLoading || state.value.cardEnrollmentResult != null && !refresh)) return
        cardEnrollmentUseCase(

            token = cardNumber,
        ).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        cardEnrollmentResult = it.data,
                        isCardEnrollmentLoading = false,
                        isCardEnrollmentError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isCardEnrollmentLoading = false,
                        isCardEnrollmentError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isCardEnrollmentLoading = true,
                        isCardEnrollmentError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes a Shaparak card with the given card ID.
     *
     * @param cardId The card ID of the Shaparak card to be removed.
     * @param refresh Whether to refresh the card removal result if it's already present.
     *
     * Updates the screen state with the result of the operation,
     * and sets the loading state and error state accordingly.
     */
    fun removeCard(cardId: String, refresh: Boolean) {
        // Same guard: a held removeCardResult blocks later removals until clearRemoveCard runs or
        // refresh is passed.
        if (!state.value.isRemoveCardError && (state.value.isRemoveCardLoading || state.value.removeCardResult != null && !refresh)) return
        removeShaparakCardUseCase.inquiryFlow(
            cardId,
        ).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        removeCardResult = it.data,
                        isRemoveCardLoading = false,
                        isRemoveCardError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isRemoveCardLoading = false,
                        isRemoveCardError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isRemoveCardLoading = true,
                        isRemoveCardError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Retrieves the public key associated with the specified Shaparak card.
     *
     * @param cardNumber The card number of the Shaparak card.
     * @param publicKeyType The type of the public key to be retrieved.
     * @param deviceId The device ID of the device associated with the card.
     * @param refresh Whether to refresh the public key if it's already retrieved.
     *
     * Updates the screen state with the result of the operation,
     * and sets the loading state and error state accordingly.
     */
    fun getPublicKey(
        cardNumber: String,
        publicKeyType: String,
        deviceId: String,
        refresh: Boolean = false,
    ) {
        // Same guard: once a key is held, repeat calls return early unless refresh is true or the
        // last attempt failed.
        if (!state.value.isGetPublicKeyError && (state.value.isGetPublicKeyLoading || state.value.getPublicKeyResult != null && !refresh)) return
        fetchPageCollector(
            getPublicKeyUseCase,
            cardNumber,
            publicKeyType,
            deviceId,
        ).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        getPublicKeyResult = it.data as ShaparakPublicKeyResponse?,
                        isGetPublicKeyLoading = false,
                        isGetPublicKeyError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetPublicKeyLoading = false,
                        isGetPublicKeyError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isGetPublicKeyLoading = true,
                        isGetPublicKeyError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the next page of user cards.
     *
     * @param firstPage Whether the list should be reset and loaded from the first page.
     */
    fun loadNextItems(firstPage: Boolean = false, havePublicKey: Boolean, behavior: Int) {
        viewModelScope.launch {
            if (firstPage) {
                // State is reset before the paginator because onRequest reads havePublicKey,
                // behavior, search and pageSize from state. Clearing the list to null restarts
                // appending and brings back the shimmer.
                state.value = state.value.copy(
                    isGetUserCardsLoading = false,
                    isGetUserCardsError = false,
                    getUserCardsItems = null,
                    filteredItems = emptyList(),
                    endReached = false,
                    page = 0,
                    havePublicKey = havePublicKey,
                    behavior = behavior,
                )
                // page is already 0 here, so the paginator restarts from the same key the state
                // now holds.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * Sets the search query to be used for filtering the list of Shaparak cards.
     *
     * @param search The search query to be used for filtering.
     */
    fun setSearch(search: String) {
        // This only stores the query; the server sees it on the next request, so callers reload
        // the first page for it to apply.
        state.value = state.value.copy(search = search)
    }

    /**
     * Filters the loaded Shaparak cards by masked card number or bank name.
     *
     * @param search The text to look for.
     */
    fun localSearch(search: String) {
        val originalList = state.value.getUserCardsItems
        val currentState = state.value

        val filteredList = when {
            // With an empty query the loaded list itself is stored, so pages appended later show
            // up here too. A filtered result is a separate list and is not refreshed when more
            // pages arrive.
            search.isEmpty() -> originalList ?: emptyList()
            originalList == null -> emptyList()
            else -> originalList.filter {
                // Only the card-number side has Persian digits converted, since maskedPan is
                // compared against English digits. Bank names are matched on the text as typed.
                it.maskedPan?.contains(PersianUtil.convertToEnglishNumber(search)) == true ||
                        it.bankName?.contains(search) == true
            }
        }

        state.value = currentState.copy(filteredItems = filteredList)
    }

    /**
     * Clears the remove Shaparak card result, loading state, and error state.
     * @return Unit
     */
    fun clearRemoveCard() {
        state.value = state.value.copy(
            removeCardResult = null,
            isRemoveCardLoading = false,
            isRemoveCardError = false,
        )
    }

    /**
     * Clears the add Shaparak card result, loading state, and error state.
     * @return Unit
     */
    fun clearAddShaparakCard() {
        state.value = state.value.copy(
            addShaparakCardResult = null,
            isAddShaparakCardLoading = false,
            isAddShaparakCardError = false,
        )
    }

    /**
     * Clears the public key result, loading state, and error state.
     * @return Unit
     */
    fun clearGetPublicKey() {
        state.value = state.value.copy(
            getPublicKeyResult = null,
            isGetPublicKeyLoading = false,
            isGetPublicKeyError = false,
        )
    }

    /**
     * Clearing the result lets the next cardEnrollment call run without refresh.
     */
    fun clearCardEnrollment() {
        state.value = state.value.copy(
            cardEnrollmentResult = null,
            isCardEnrollmentLoading = false,
            isCardEnrollmentError = false,
        )
    }
}
