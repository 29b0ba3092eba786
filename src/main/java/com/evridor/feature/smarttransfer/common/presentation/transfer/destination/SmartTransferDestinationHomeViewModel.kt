/*
 * Holds the state of a screen that lists a user's saved transfer destinations (cards, shebas and
 * deposits) and lets the user delete them. All state lives in one MutableStateFlow of ScreenState,
 * and every change replaces it with a copy. Each of the three lists is paged by its own
 * UseCasePaginatorItem, whose callbacks write the loading, error, items and page fields of that
 * list. The getUserX methods clear a list and ask its paginator for the first page again, while
 * the removeX methods only edit the list already loaded. The delete calls, the unpaged "my
 * deposits" load and the deposit switch each keep their own group of fields.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BankCardRepository
import app.fetch.DepositHolder
import app.fetch.FetchByIdFlow
import app.fetch.FetchByIdUseCase
import app.fetch.FilterRepository
import app.fetch.ListRepository3
import app.fetch.ListSource
import app.fetch.PageStore2
import app.fetch.fetchListCollector
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Each constructor dependency is one backend operation: three supply list pages, three delete one
 * item by id, and getDepositsUseCase loads the unpaged deposit list.
 */
@HiltViewModel
class SmartTransferDestinationHomeViewModel @Inject constructor(
    private val getCardsListUseCase: BankCardRepository,
    private val getDestinationShebasUseCase: ListRepository3,
    private val getUserDepositNumbersUseCase: FilterRepository,
    private val removeDestinationCardUseCase: DepositHolder,
    private val deleteDestinationShebaUseCase: PageStore2,
    private val deleteDestinationDepositUseCase: FetchByIdUseCase,
    private val getDepositsUseCase: ListSource
) : ViewModel() {
    /**
     * Holds one immutable snapshot per emission, grouped by feature. Each section has its own
     * loading and error flags, so one request never clears another's. For the lastedRemoved ids,
     * -1 means nothing has been removed yet.
     */
    data class ScreenState(
        /** Get user card */
        val isGetUserCardLoading: Boolean = false,
        val isGetUserCardError: Boolean = false,
        val getUserCardItems: ArrayList<BankCardResponse>? = null,
        val getUserCardEndReached: Boolean = false,
        val cardNumber: String? = null,
        val getUserCardPage: Int = 0,

        /** Get user sheba */
        val isGetUserShebaLoading: Boolean = false,
        val isGetUserShebaError: Boolean = false,
        val getUserShebaItems: ArrayList<ShebaListResponse>? = null,
        // send this filter selected item to useCase to fetch data
        val selectedSheba: String? = null,
        val getUserShebaPage: Int = 0,
        val getUserShebaEndReached: Boolean = false,

        /** Get user deposit */
        val isGetUserDepositLoading: Boolean = false,
        val isGetUserDepositError: Boolean = false,
        val getUserDepositItems: ArrayList<SmartTransferDepositResponse>? = null,
        val getUserDepositEndReached: Boolean = false,
        val getUserDepositPage: Int = 0,

        /* Remove destination card */
        val removeDestinationCardResult: Any? = null,
        val lastedRemovedCardId: Long = -1,
        val isRemoveDestinationCardLoading: Boolean = false,
        val isRemoveDestinationCardError: Boolean = false,

        /* Delete destination sheba */
        val removeDestinationShebaResult: Any? = null,
        val lastedRemovedShebaId: Long = -1,
        val isRemoveDestinationShebaLoading: Boolean = false,
        val isRemoveDestinationShebaError: Boolean = false,

        /* Delete destination Deposit */
        val removeDestinationDepositResult: Any? = null,
        val lastedRemovedDepositId: Long = -1,
        val isRemoveDestinationDepositLoading: Boolean = false,
        val isRemoveDestinationDepositError: Boolean = false,

        val pageSize: Int = 20,

        /** DEPOSIT Section **/
        val myDepositSwitch: Boolean = false,
        var getMyDepositsItems: ArrayList<DepositResponse>? = null,
        var isGetMyDepositsLoading: Boolean = false,
        var isGetMyDepositsError: Boolean = false
    ) {
        // Is true only once a delete has finished, did not fail, and returned data. It becomes
        // false again after clearRemoveDestinationCard nulls the result.
        fun isRemoveDestinationCardSuccess(): Boolean {
            return !isRemoveDestinationCardLoading &&
                !isRemoveDestinationCardError &&
                removeDestinationCardResult != null
        }

        fun isRemoveDestinationShebaSuccess(): Boolean {
            return !isRemoveDestinationShebaLoading &&
                !isRemoveDestinationShebaError &&
                removeDestinationShebaResult != null
        }

        fun isRemoveDestinationDepositSuccess(): Boolean {
            return !isRemoveDestinationDepositLoading &&
                !isRemoveDestinationDepositError &&
                removeDestinationDepositResult != null
        }
    }

    /**
     * All methods below read state.value and write back a copy. Collectors therefore see a new
     * instance on each change, even when only one flag moved.
     */
    private var state = MutableStateFlow(ScreenState())

    /**
     * Returns the very flow that every method here writes to, so a collector sees each
     * intermediate loading and error step.
     */
    fun getState() = state

    /**
     * The new size takes effect on the next request, because each paginator reads pageSize when it
     * builds its limit and offset.
     */
    fun setPageSize(pageSize: Int) {
        state.value = state.value.copy(pageSize = pageSize)
    }

    /**
     * Page numbers start at 0 and the offset is nextPage * pageSize, so page 2 with a size of 20
     * asks for 20 items from offset 40. A null cardNumber is sent as an empty search string. The
     * next key comes from the stored page plus one, not from the key just requested. A page that
     * returns fewer than pageSize items does not set endReached. Only a later null or empty page
     * does, so one extra request is made at the end of the list.
     */
    val getUserCardsPaginator = UseCasePaginatorItem(
        initialKey = state.value.getUserCardPage,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                isGetUserCardLoading = true,
                isGetUserCardError = false
            )
            getCardsListUseCase.fetchBankCards(
                limit = state.value.pageSize,
                offset = nextPage * state.value.pageSize,
                search = state.value.cardNumber.orEmpty()
            )
        },
        getNextKey = { state.value.getUserCardPage + 1 },
        onError = {
            state.value = state.value.copy(
                isGetUserCardLoading = false,
                isGetUserCardError = true
            )
        },
        onSuccess = { response, nextKey ->

            val currentItems = state.value.getUserCardItems?.toMutableList() ?: mutableListOf()
            response.data?.let { currentItems.addAll(it) }

            state.value = state.value.copy(
                isGetUserCardLoading = false,
                isGetUserCardError = false,
                getUserCardItems = ArrayList(currentItems),
                getUserCardEndReached = response.data.isNullOrEmpty(),
                getUserCardPage = nextKey
            )
        }
    )

    /**
     * Works like the card paginator, but passes offset first and then limit to fetchListCollector,
     * with selectedSheba as the filter, or an empty string when it is null. The result is cast to
     * the flow type the paginator expects, so that cast has to match what fetchListCollector
     * really emits.
     */
    val getUserShebaPaginator = UseCasePaginatorItem(
        initialKey = state.value.getUserShebaPage,
        scope = viewModelScope,
        onRequest = {
            state.value = state.value.copy(
                isGetUserShebaLoading = true,
                isGetUserShebaError = false
            )
            fetchListCollector(
                getDestinationShebasUseCase, it * state.value.pageSize, state.value.pageSize,
                state.value.selectedSheba.orEmpty()
            ) as Flow<Response<ArrayList<ShebaListResponse>>>
        },
        getNextKey = { state.value.getUserShebaPage + 1 },
        onError = {
            state.value = state.value.copy(
                isGetUserShebaLoading = false,
                isGetUserShebaError = true
            )
        },
        onSuccess = { response, nextKey ->
            val currentItems = state.value.getUserShebaItems?.toMutableList() ?: mutableListOf()
            response.data?.let { currentItems.addAll(it) }
            state.value = state.value.copy(
                isGetUserShebaLoading = false,
                isGetUserShebaError = false,
                getUserShebaItems = ArrayList(currentItems),
                getUserShebaEndReached = response.data.isNullOrEmpty(),
                getUserShebaPage = nextKey
            )
        }
    )

    /**
     * Same paging rules as the cards, but with no search or filter term. filterFlow gets the
     * offset (nextPage * pageSize) first and the limit second.
     */
    val getUserDepositPaginator = UseCasePaginatorItem(
        initialKey = state.value.getUserDepositPage,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                isGetUserDepositLoading = true,
                isGetUserDepositError = false
            )
            getUserDepositNumbersUseCase.filterFlow(
                nextPage * state.value.pageSize,
                state.value.pageSize
            ) as Flow<Response<ArrayList<SmartTransferDepositResponse>>>
        },
        getNextKey = { state.value.getUserDepositPage + 1 },
        onError = {
            state.value = state.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = true
            )
        },
        onSuccess = { response, nextKey ->
            val currentItems = state.value.getUserDepositItems?.toMutableList() ?: mutableListOf()
            response.data?.let { currentItems.addAll(it) }
            state.value = state.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositItems = ArrayList(currentItems),
                getUserDepositEndReached = response.data.isNullOrEmpty(),
                getUserDepositPage = nextKey
            )
        }
    )

    /**
     * With cacheData true, which is the default, every call reloads from page 0. With cacheData
     * false, it loads only when no items have been loaded yet, so a list already on screen is
     * kept.
     */
    fun getUserCards(
        forceFreshRequest: Boolean = false,
        cacheData: Boolean = true
    ) {
        // The loading flag is also set by the paginator's onRequest. A page request still running
        // therefore blocks a refresh here as well, not just another refresh.
        if (state.value.isGetUserCardLoading) return
        if (cacheData || state.value.getUserCardItems == null) {
            viewModelScope.launch {
                // Clears the items and sets the page back to 0 before any request starts. The
                // screen shows an empty list while loading, and getNextKey yields 1 after the
                // first page arrives.
                state.value = state.value.copy(
                    isGetUserCardError = false,
                    isGetUserCardLoading = true,
                    getUserCardItems = null,
                    getUserCardPage = 0,
                    getUserCardEndReached = false
                )
                // reset comes before loadNextItems so that the request starts a new paging run
                // instead of going on from the old one.
                getUserCardsPaginator.reset()
                getUserCardsPaginator.loadNextItems()
            }
        }
    }

    /**
     * Changes only the local list; no request is sent. -1 is the "nothing removed" value, so
     * passing lastedRemovedCardId before any delete, or after a clear, does nothing. If the list
     * was never loaded, it stays null. Every entry with a matching id is removed.
     */
    fun removeCard(cardId: Long) {
        if (cardId == -1L) return
        val newCards = state.value.getUserCardItems?.toMutableList()
        newCards?.removeIf { it.id == cardId }
        state.value = state.value.copy(
            getUserCardItems = newCards?.let { ArrayList(it) }
        )
    }

    /**
     * Follows the same loading guard and cacheData rule as getUserCards, here for the sheba list.
     */
    fun getUserShebas(
        forceFreshRequest: Boolean = false,
        cacheData: Boolean = true
    ) {
        if (state.value.isGetUserShebaLoading) return
        if (cacheData || state.value.getUserShebaItems == null) {
            viewModelScope.launch {
                state.value = state.value.copy(
                    isGetUserShebaLoading = true,
                    isGetUserShebaError = false,
                    getUserShebaItems = null,
                    getUserShebaPage = 0,
                    getUserShebaEndReached = false
                )
                getUserShebaPaginator.reset()
                getUserShebaPaginator.loadNextItems()
            }
        }
    }

    /**
     * Removes matching shebas from the loaded list only, with the same -1 and null handling as
     * removeCard.
     */
    fun removeSheba(shebaID: Long) {
        if (shebaID == -1L) return
        val newShebas = state.value.getUserShebaItems?.toMutableList()
        newShebas?.removeIf { it.id == shebaID }
        state.value = state.value.copy(
            getUserShebaItems = newShebas?.let {
                ArrayList(it)
            }
        )
    }

    /**
     * Unlike cards and shebas, this has no loading guard and no cache check. Every call clears the
     * deposit list and asks the paginator for page 0 again, even while a page is still loading.
     */
    fun getUserDeposit(
        forceFreshRequest: Boolean = false
    ) {
        viewModelScope.launch {
            state.value = state.value.copy(
                isGetUserDepositLoading = true,
                isGetUserDepositError = false,
                getUserDepositItems = null,
                getUserDepositPage = 0,
                getUserDepositEndReached = false
            )
            getUserDepositPaginator.reset()
            getUserDepositPaginator.loadNextItems()
        }
    }

    /**
     * Removes matching deposits from the loaded list only. A list that was never loaded stays
     * null.
     */
    fun removeDeposit(depositId: Long) {
        if (depositId == -1L) return
        val newDeposits = state.value.getUserDepositItems?.toMutableList()
        newDeposits?.removeIf { it.id == depositId }
        state.value = state.value.copy(
            getUserDepositItems = newDeposits?.let {
                ArrayList(it)
            }
        )
    }

    /**
     * The guard lets a call through whenever the last attempt failed. Otherwise it returns while a
     * delete is loading, or when a result is already stored and forceFetch is false. For example,
     * with result set, error false and forceFetch false, nothing happens until
     * clearRemoveDestinationCard runs or forceFetch is true.
     */
    fun removeDestinationCard(
        cardId: Long,
        forceFetch: Boolean
    ) {
        if (state.value.isRemoveDestinationCardError.not() &&
            (
                state.value.isRemoveDestinationCardLoading ||
                    (state.value.removeDestinationCardResult != null && forceFetch.not())
                )
        ) return
        // map is used only for its state writes. launchIn collects the flow in viewModelScope, so
        // collection stops when the ViewModel is cleared.
        removeDestinationCardUseCase.depositFlow(cardId).map { response ->
            when (response) {
                is Response.Success -> {
                    // Stores the deleted id along with the result, so removeCard can later drop
                    // that card from the loaded list.
                    state.value = state.value.copy(
                        removeDestinationCardResult = response.data,
                        lastedRemovedCardId = cardId,
                        isRemoveDestinationCardLoading = false,
                        isRemoveDestinationCardError = false
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isRemoveDestinationCardLoading = false,
                        isRemoveDestinationCardError = true
                    )
                }

                is Response.Loading -> {
                    // Also clears the error flag. Once a retry is under way, the guard above
                    // blocks further calls again.
                    state.value = state.value.copy(
                        isRemoveDestinationCardLoading = true,
                        isRemoveDestinationCardError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the whole delete section. isRemoveDestinationCardSuccess turns false, and the next
     * removeDestinationCard is no longer blocked by a stored result.
     */
    fun clearRemoveDestinationCard() {
        state.value = state.value.copy(
            lastedRemovedCardId = -1,
            removeDestinationCardResult = null,
            isRemoveDestinationCardLoading = false,
            isRemoveDestinationCardError = false
        )
    }

    /**
     * Same guard rules as removeDestinationCard, here for deleting a sheba through fetchStore.
     */
    fun deleteDestinationSheba(
        shebaId: Long,
        forceFetch: Boolean
    ) {
        if (state.value.isRemoveDestinationShebaError.not() &&
            (
                state.value.isRemoveDestinationShebaLoading ||
                    (state.value.removeDestinationShebaResult != null && forceFetch.not())
                )
        ) return
        deleteDestinationShebaUseCase.fetchStore(shebaId).map { response ->
            when (response) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        removeDestinationShebaResult = response.data,
                        lastedRemovedShebaId = shebaId,
                        isRemoveDestinationShebaLoading = false,
                        isRemoveDestinationShebaError = false
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isRemoveDestinationShebaLoading = false,
                        isRemoveDestinationShebaError = true
                    )
                }
                is Response.Loading -> {
                    // Unlike the card and deposit versions, this leaves the error flag as it was.
                    // After a failed attempt, the guard keeps letting calls through until a
                    // Success or a clear.
                    state.value = state.value.copy(
                        isRemoveDestinationShebaLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the sheba delete section, so the success check is false and a new delete can run.
     */
    fun clearRemoveDestinationSheba() {
        state.value = state.value.copy(
            lastedRemovedShebaId = -1,
            removeDestinationShebaResult = null,
            isRemoveDestinationShebaLoading = false,
            isRemoveDestinationShebaError = false
        )
    }

    /**
     * Same guard rules as the other deletes. The request flow is built by FetchByIdFlow from the
     * use case and the deposit id.
     */
    fun deleteDestinationDeposit(
        depositId: Long,
        forceFetch: Boolean
    ) {
        if (state.value.isRemoveDestinationDepositError.not() &&
            (
                state.value.isRemoveDestinationDepositLoading ||
                    (state.value.removeDestinationDepositResult != null && forceFetch.not())
                )
        ) return
        FetchByIdFlow(deleteDestinationDepositUseCase, depositId).map { response ->
            when (response) {
                is Response.Success -> {
                    // Stores depositId with the result, so removeDeposit can take it from the
                    // loaded list.
                    state.value = state.value.copy(
                        removeDestinationDepositResult = response.data,
                        lastedRemovedDepositId = depositId,
                        isRemoveDestinationDepositLoading = false,
                        isRemoveDestinationDepositError = false
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isRemoveDestinationDepositLoading = false,
                        isRemoveDestinationDepositError = true
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isRemoveDestinationDepositLoading = true,
                        isRemoveDestinationDepositError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the deposit delete section to its starting values, with -1 as the id.
     */
    fun clearRemoveDestinationDeposit() {
        state.value = state.value.copy(
            lastedRemovedDepositId = -1,
            removeDestinationDepositResult = null,
            isRemoveDestinationDepositLoading = false,
            isRemoveDestinationDepositError = false
        )
    }

    /**
     * Runs only when the last load failed, or when forceFetch is true and nothing is loading. With
     * no earlier error, a call with forceFetch false does nothing, even before the first load.
     */
    fun getMyDeposits(
        forceFetch: Boolean
    ) {
        if (state.value.isGetMyDepositsError.not() &&
            (state.value.isGetMyDepositsLoading || forceFetch.not())
        ) return
        getDepositsUseCase.listFetchFlow().map { response: Response<ArrayList<DepositResponse>> ->
            when (response) {
                is Response.Success -> {
                    // Null data becomes an empty list. A non-null empty list then means "loaded,
                    // no deposits", while null still means "never loaded".
                    state.value = state.value.copy(
                        getMyDepositsItems = response.data ?: arrayListOf(),
                        isGetMyDepositsLoading = false,
                        isGetMyDepositsError = false
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isGetMyDepositsLoading = true,
                        isGetMyDepositsError = false
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetMyDepositsLoading = false,
                        isGetMyDepositsError = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Passing null flips the current switch value, and passing true or false sets it directly.
     */
    fun changeDepositSwitch(value: Boolean? = null) {
        val newValue = value ?: !state.value.myDepositSwitch
        state.value = state.value.copy(
            myDepositSwitch = newValue
        )
    }
}
