/*
 * Keeps the state of a source-card list screen and runs each card operation through injected use
 * cases. Every operation writes its result, loading flag and error flag into one immutable
 * ScreenState inside a MutableStateFlow, always by copying the current value, so the UI reads a
 * single stream. Card listing goes through a paginator whose lambdas read page size, search,
 * behavior and havePublicKey from that state when they run, so those fields must be set before a
 * page is requested. The add, enrollment, public-key and remove calls share one guard that blocks
 * repeat calls, and each has a clear method that restores its defaults.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse
import com.evridor.wepod.data.model.ShaparakPublicKeyResponse
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.domain.usecase.smartTransfer.AddShaparakCardUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.CardEnrollmentUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.GetPublicKeyUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.GetUserCardsUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.RemoveShaparakCardUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.RequestAppReactivationUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.RequestCardEnrollmentUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt builds this with its use cases. All collection is launched in viewModelScope, so running
 * requests are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class ShaparakSourceCardListScreenViewModel @Inject constructor(
    private val addShaparakCardUseCase: AddShaparakCardUseCase,
    private val appReactivationUseCase: RequestAppReactivationUseCase,
    private val cardEnrollmentUseCase: CardEnrollmentUseCase,
    private val removeShaparakCardUseCase: RemoveShaparakCardUseCase,
    private val requestCardEnrollmentUseCase: RequestCardEnrollmentUseCase,
    private val getPublicKeyUseCase: GetPublicKeyUseCase,
    private val getUserCardsUseCase: GetUserCardsUseCase
) : ViewModel() {

    /**
     * For each operation there is a result, a loading flag and an error flag. On Success the data
     * is stored and both flags are cleared. On Error the error flag is set and any earlier result
     * stays in place. Paging fields and the filters sent with each list request live here as well.
     */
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
        val behavior: Int = 0
    ) {
        val hasRemoveCardResult: Boolean
            get() = !isRemoveCardLoading && !isRemoveCardError && removeCardResult != null

        // True while an add request is running or after one has failed.
        val isAddShaparakCardBusy: Boolean
            get() = isAddShaparakCardLoading || isAddShaparakCardError

        val hasAddShaparakCardSuccess: Boolean
            get() = !isAddShaparakCardLoading && !isAddShaparakCardError && addShaparakCardResult != null

        val hasCardEnrollmentSuccess: Boolean
            get() = !isCardEnrollmentLoading && !isCardEnrollmentError && cardEnrollmentResult != null

        val hasPublicKeyResult: Boolean
            get() = !isGetPublicKeyLoading && !isGetPublicKeyError && getPublicKeyResult != null

        // True only for the first load. Once any page has arrived the list is non-null, so later
        // page loads do not count.
        val isUserCardsLoadingInitial: Boolean
            get() = isGetUserCardsLoading && getUserCardsItems == null

        // Requires a list that has loaded and is empty. A null list, meaning nothing has loaded
        // yet, gives false here, unlike isUserCardsEmpty.
        val isUserCardsEmptyIdle: Boolean
            get() = !isGetUserCardsLoading && !isGetUserCardsError &&
                    getUserCardsItems != null && getUserCardsItems.isEmpty()
        val hasUserCards: Boolean
            get() = !isGetUserCardsLoading && !isGetUserCardsError && getUserCardsItems != null

        // Treats a null list the same as an empty one. It is therefore also true before the first
        // page arrives, provided no load is running and none has failed.
        val isUserCardsEmpty: Boolean
            get() = (getUserCardsItems?.isEmpty() != false) && !isGetUserCardsLoading && !isGetUserCardsError

        // With pageSize 20, 20 loaded items and lastFullyVisibleIndex 19, this returns true. With
        // only 15 items it returns false, because fewer than a full page means there is nothing
        // more to fetch.
        fun shouldLoadNextPage(lastFullyVisibleIndex: Int): Boolean {
            return getUserCardsItems != null &&
                    getUserCardsItems.size >= pageSize &&
                    lastFullyVisibleIndex >= getUserCardsItems.size - 1 &&
                    !endReached &&
                    !isGetUserCardsLoading
        }
    }

    var screenState = MutableStateFlow(ScreenState())
        private set

    /**
     * The paginator starts at the state's page, which is 0 at construction. Its request lambda
     * marks the list as loading. Its next-key lambda returns the state's page plus one. Its error
     * and success lambdas write the outcome back into state.
     */
    private val paginator = UseCasePaginatorItem<ShaparakSourceCardResponse>(
        screenState.value.page,
        viewModelScope,
        { page ->
            screenState.value = screenState.value.copy(
                isGetUserCardsLoading = true,
                isGetUserCardsError = false
            )
            // The offset is page times pageSize. For example, page 2 with pageSize 20 requests
            // items from offset 40.
            getUserCardsUseCase(
                size = screenState.value.pageSize,
                offset = page * screenState.value.pageSize,
                havePublicKey = screenState.value.havePublicKey,
                search = screenState.value.search,
                behavior = screenState.value.behavior
            )
        },
        { screenState.value.page + 1 },
        {
            // Keeps any cards already loaded and only flips the flags, so the list stays visible
            // after a failed page.
            screenState.value = screenState.value.copy(
                isGetUserCardsLoading = false,
                isGetUserCardsError = true
            )
        },
        { result, lastPage ->
            var getAvailableGiftsItems: ArrayList<ShaparakSourceCardResponse>? =
                screenState.value.getUserCardsItems
            // Treats the result's data as this page's card list. Null and empty both mean no new
            // cards.
            val newItems = result.data as ArrayList<ShaparakSourceCardResponse>?
            if (!newItems.isNullOrEmpty()) {
                // Creates a list only when the first non-empty page arrives. After that, new cards
                // are appended to the same list object the current state already holds.
                if (getAvailableGiftsItems == null) {
                    getAvailableGiftsItems = ArrayList()
                }
                getAvailableGiftsItems.addAll(newItems)
            }
            // A null or empty page sets endReached, which makes shouldLoadNextPage return false.
            // page is set to the key the paginator passes for this load.
            screenState.value = screenState.value.copy(
                isGetUserCardsLoading = false,
                isGetUserCardsError = false,
                getUserCardsItems = getAvailableGiftsItems,
                endReached = newItems.isNullOrEmpty(),
                page = lastPage
            )
        }
    )

    /**
     * havePublicKey and behavior are stored only when refresh is true. Without refresh, the next
     * page uses the values kept from the last refresh.
     */
    fun loadNextItems(
        refresh: Boolean = false,
        havePublicKey: Boolean,
        behavior: Int
    ) {
        viewModelScope.launch {
            if (refresh) {
                // Clears the loaded list, the filter results, endReached and page, and stores the
                // new filters before any request is made.
                screenState.value = screenState.value.copy(
                    isGetUserCardsLoading = false,
                    isGetUserCardsError = false,
                    getUserCardsItems = null,
                    filteredItems = emptyList(),
                    endReached = false,
                    page = 0,
                    havePublicKey = havePublicKey,
                    behavior = behavior
                )
                // Resets the paginator after the state has been cleared, so that the request
                // lambda, which reads the state when it runs, sees the new filters.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * Only stores the search text for later list requests. It does not reload or filter anything
     * by itself.
     */
    fun setSearch(search: String) {
        screenState.value = screenState.value.copy(
            search = search
        )
    }

    /**
     * Passing reset as true allows a new add after an earlier success has stored a result.
     */
    fun addShaparakCard(number: String, reset: Boolean = false) {
        // The call runs after an error, or when nothing is loading and there is either no result
        // or reset is true. For example, while loading it is skipped. With a result and reset
        // false it is skipped. With the same result and reset true it runs.
        if (screenState.value.isAddShaparakCardError ||
            !(screenState.value.isAddShaparakCardLoading || screenState.value.addShaparakCardResult != null && !reset)
        ) {
            // Every emission from the use case is mapped onto the add fields. Loading also clears
            // any earlier error.
            addShaparakCardUseCase(number).onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            addShaparakCardResult = it.data,
                            isAddShaparakCardLoading = false,
                            isAddShaparakCardError = false
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isAddShaparakCardLoading = true,
                            isAddShaparakCardError = false
                        )
                    }

                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isAddShaparakCardLoading = false,
                            isAddShaparakCardError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns the add fields to their defaults, so the guard in addShaparakCard lets the next call
     * through.
     */
    fun clearAddShaparakCardState() {
        screenState.value = screenState.value.copy(
            addShaparakCardResult = null,
            isAddShaparakCardLoading = false,
            isAddShaparakCardError = false
        )
    }

    /**
     * Uses the same guard and mapping as addShaparakCard, applied to the enrollment fields.
     */
    fun cardEnrollment(transactionId: String, reset: Boolean = false) {
        if (screenState.value.isCardEnrollmentError ||
            !(screenState.value.isCardEnrollmentLoading || screenState.value.cardEnrollmentResult != null && !reset)
        ) {
            cardEnrollmentUseCase(transactionId).onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            cardEnrollmentResult = it.data,
                            isCardEnrollmentLoading = false,
                            isCardEnrollmentError = false
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isCardEnrollmentLoading = true,
                            isCardEnrollmentError = false
                        )
                    }

                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isCardEnrollmentLoading = false,
                            isCardEnrollmentError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Clears the enrollment result along with both flags, not only the error.
     */
    fun clearCardEnrollmentError() {
        screenState.value = screenState.value.copy(
            cardEnrollmentResult = null,
            isCardEnrollmentLoading = false,
            isCardEnrollmentError = false
        )
    }

    /**
     * Uses the same guard as addShaparakCard. url, transactionId and keyId are passed straight to
     * the use case.
     */
    fun getPublicKey(
        url: String,
        transactionId: String,
        keyId: String,
        reset: Boolean = false
    ) {
        if (screenState.value.isGetPublicKeyError ||
            !(screenState.value.isGetPublicKeyLoading || screenState.value.getPublicKeyResult != null && !reset)
        ) {
            getPublicKeyUseCase(url, transactionId, keyId).onEach {
                when (it) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            getPublicKeyResult = it.data,
                            isGetPublicKeyLoading = false,
                            isGetPublicKeyError = false
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isGetPublicKeyLoading = true,
                            isGetPublicKeyError = false
                        )
                    }

                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isGetPublicKeyLoading = false,
                            isGetPublicKeyError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Clears the public-key result along with both flags, so hasPublicKeyResult becomes false.
     */
    fun clearGetPublicKeyError() {
        screenState.value = screenState.value.copy(
            getPublicKeyResult = null,
            isGetPublicKeyLoading = false,
            isGetPublicKeyError = false
        )
    }
    /**
     * Uses the same guard and Resource2 mapping as the other operations, applied to the
     * remove-card fields.
     */
    fun removeCard(id: String, reset: Boolean = false) {
        if (screenState.value.isRemoveCardError ||
            !(screenState.value.isRemoveCardLoading || screenState.value.removeCardResult != null && !reset)
        ) {

            removeShaparakCardUseCase(id).onEach { resource ->

                when (resource) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            removeCardResult = resource.data,
                            isRemoveCardLoading = false,
                            isRemoveCardError = false
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isRemoveCardLoading = true,
                            isRemoveCardError = false
                        )
                    }

                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isRemoveCardLoading = false,
                            isRemoveCardError = true
                        )
                    }
                }

            }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns the remove-card result and its flags to their defaults.
     */
    fun clearRequestCardEnrollmentResult() {
        screenState.value = screenState.value.copy(
            removeCardResult = null,
            isRemoveCardLoading = false,
            isRemoveCardError = false
        )
    }

    /**
     * Filters only the cards already loaded. An empty search returns every loaded card.
     */
    fun filterItems(search: String) {
        screenState.value = screenState.value.copy(
            filteredItems = if (search.isEmpty()) {
                screenState.value.getUserCardsItems ?: emptyList()
            } else {
                // A card matches if its maskedPan contains the search after
                // DigitUtils.convertToEnglishNumber, or if its bankName contains the search
                // unchanged. Null fields never match.
                screenState.value.getUserCardsItems?.filter {
                    it.maskedPan?.contains(DigitUtils.convertToEnglishNumber(search)) == true ||
                            (it.bankName?.contains(search) == true)
                } ?: emptyList()
            }
        )
    }
}
