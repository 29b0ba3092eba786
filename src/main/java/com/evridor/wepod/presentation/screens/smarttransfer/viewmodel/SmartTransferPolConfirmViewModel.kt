/*
 * Backs a transfer confirmation screen with one StateFlow of ScreenState that tracks three
 * filtered, paged lookups (shebas, destination cards, user deposits), three add-destination calls
 * and the pol transfer itself. Each lookup is driven by a UseCasePaginatorItem whose callbacks
 * read and write that same state. For this reason getSheba, getCard and getDeposit clear their
 * slice and set its page to 0 before they reset and load. The add and transfer methods collect a
 * use-case Flow of Resource2 in viewModelScope and map Loading, Success and Error onto their
 * slice's loading, result and error fields.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.domain.usecase.deposit.GetUserDepositNumbersUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.PolTransferUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationCardUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationDepositCardUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationShebaUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetCardsListUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetDestinationShebasUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt supplies all seven use cases through the injected constructor. The view model owns no other
 * state than the flow below and the three paginators built from it.
 */
@HiltViewModel
class SmartTransferPolConfirmViewModel @Inject constructor(
    private val getDestinationShebasUseCase: GetDestinationShebasUseCase,
    private val getCardsListUseCase: GetCardsListUseCase,
    private val getUserDepositNumbersUseCase: GetUserDepositNumbersUseCase,
    private val addDestinationCardUseCase: AddDestinationCardUseCase,
    private val addDestinationShebaUseCase: AddDestinationShebaUseCase,
    private val addDestinationDepositCardUseCase: AddDestinationDepositCardUseCase,
    private val polTransferUseCase: PolTransferUseCase
) : ViewModel() {

    // Data class representing the state
    data class ScreenState(
        val getShebaItems: List<ShebaBookResponse>? = null,
        val isGetShebaLoading: Boolean = false,
        val isGetShebaError: Boolean = false,
        val selectedSheba: String? = null,
        val getShebaPage: Int = 0,
        val getShebaPageEndReached: Boolean = false,
        val getDestinationCardItems: List<BankCardResponse>? = null,
        val isGetDestinationCardLoading: Boolean = false,
        val isGetDestinationCardError: Boolean = false,
        val getDestinationCardEndReached: Boolean = false,
        val destinationCardNumber: String? = null,
        val getDestinationCardPage: Int = 0,
        val getUserDepositItems: List<SmartTransferDepositResponse>? = null,
        val isGetUserDepositLoading: Boolean = false,
        val isGetUserDepositError: Boolean = false,
        val getUserDepositEndReached: Boolean = false,
        val destinationDepositNumber: String? = null,
        val getUserDepositPage: Int = 0,
        val addDestinationCardResult: BankCardResponse? = null,
        val isAddDestinationCardLoading: Boolean = false,
        val isAddDestinationCardError: Boolean = false,
        val addDestinationShebaResult: ShebaBookResponse? = null,
        val isAddDestinationShebaLoading: Boolean = false,
        val isAddDestinationShebaError: Boolean = false,
        val addDestinationDepositResult: SmartTransferDepositResponse? = null,
        val isAddDestinationDepositLoading: Boolean = false,
        val isAddDestinationDepositError: Boolean = false,
        val polTransferResult: PolTransferResponse? = null,
        val isPolTransferLoading: Boolean = false,
        val isPolTransferError: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,
        val pageSize: Int = 1
    ) {
        // A lookup counts as successful once it has a non-null list and is neither loading nor
        // failed, so an empty list still counts as success. The list is null before the first page
        // arrives and after a first-page error.
        val isGetShebaSuccess get() = getShebaItems != null && !isGetShebaLoading && !isGetShebaError
        // Uses the same rule as the sheba lookup. getCard sets the items back to null, which makes
        // this false until the paginator's onSuccess writes a list.
        val isGetDestinationCardSuccess get() = getDestinationCardItems != null && !isGetDestinationCardLoading && !isGetDestinationCardError
        // Uses the same rule for the deposit lookup. Because onSuccess appends with an empty list
        // as the base, even a first page with no items makes this true.
        val isGetUserDepositSuccess get() = getUserDepositItems != null && !isGetUserDepositLoading && !isGetUserDepositError
        // This is true only when the Success carried non-null data. A Success whose data is null
        // leaves the result null, which keeps this false and lets the next addDestinationCard call
        // go through without isRetry.
        val isAddDestinationCardSuccess get() = addDestinationCardResult != null && !isAddDestinationCardLoading && !isAddDestinationCardError
        // Uses the same rule for adding a sheba. The Loading and Error branches both clear the
        // result, so this can only be true after a Success with data.
        val isAddDestinationShebaSuccess get() = addDestinationShebaResult != null && !isAddDestinationShebaLoading && !isAddDestinationShebaError
        // Uses the same rule for adding a deposit destination. addDestinationDepositCard's guard
        // reads this flag to decide whether a repeat call is ignored.
        val isAddDestinationDepositSuccess get() = addDestinationDepositResult != null && !isAddDestinationDepositLoading && !isAddDestinationDepositError
        // Success also needs the Success data to be a PolTransferResponse. Otherwise the as? cast
        // stores null and this stays false.
        val isPolTransferSuccess get() = polTransferResult != null && !isPolTransferLoading && !isPolTransferError
    }

    /**
     * This is the single source of truth for the screen. Every writer replaces the value with a
     * copy of the current state, so fields a writer does not name keep their values.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    // Paginators
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.getShebaPage,
        scope = viewModelScope,
        onLoadUpdated = {
            state.value = state.value.copy(isGetShebaLoading = true, isGetShebaError = false)
            getDestinationShebasUseCase(
                (it * state.value.pageSize),
                state.value.pageSize,
                state.value.selectedSheba
            )
        },
        getNextKey = { state.value.getShebaPage + 1 },
        onError = {
            state.value = state.value.copy(
                isGetShebaLoading = false,
                isGetShebaError = true,
                getShebaItems = if (state.value.getShebaPage == 0) null else state.value.getShebaItems
            )
        },
        onSuccess = { items, newPage ->
            val newItems = items.data ?: emptyList()
            state.value = state.value.copy(
                isGetShebaLoading = false,
                isGetShebaError = false,
                getShebaItems = (state.value.getShebaItems ?: emptyList()) + newItems,
                getShebaPage = newPage,
                getShebaPageEndReached = newItems.isEmpty()
            )
        }
    )

    /**
     * onLoadUpdated receives the page key and turns it into an offset of key times pageSize. This
     * call passes pageSize first and the offset second, while the sheba and deposit lookups take
     * the offset first. Example: with pageSize 1 and key 2, the card use case gets (1, 2,
     * destinationCardNumber).
     */
    private val getDestinationCardPaginator = UseCasePaginatorItem(
        initialKey = state.value.getDestinationCardPage,
        scope = viewModelScope,
        onLoadUpdated = {
            state.value = state.value.copy(isGetDestinationCardLoading = true, isGetDestinationCardError = false)
            getCardsListUseCase(state.value.pageSize, (it * state.value.pageSize), state.value.destinationCardNumber)
        },
        getNextKey = { state.value.getDestinationCardPage + 1 },
        onError = {
            state.value = state.value.copy(
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = true,
                getDestinationCardItems = if (state.value.getDestinationCardPage == 0) null else state.value.getDestinationCardItems
            )
        },
        onSuccess = { items, newPage ->
            val newItems = items.data ?: emptyList()
            state.value = state.value.copy(
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = false,
                getDestinationCardItems = (state.value.getDestinationCardItems ?: emptyList()) + newItems,
                getDestinationCardPage = newPage,
                getDestinationCardEndReached = newItems.isEmpty()
            )
        }
    )

    /**
     * The deposit use case gets the offset (key times pageSize), then the page size, then the
     * destinationDepositNumber filter. getNextKey reads the page saved in state, and onSuccess
     * records that page and appends the new items. A page that comes back with no items sets
     * getUserDepositEndReached.
     */
    private val getUserDepositPaginator = UseCasePaginatorItem(
        initialKey = state.value.getUserDepositPage,
        scope = viewModelScope,
        onLoadUpdated = {
            state.value = state.value.copy(isGetUserDepositLoading = true, isGetUserDepositError = false)
            getUserDepositNumbersUseCase.getUserDepositNumbers(
                (it * state.value.pageSize),
                state.value.pageSize,
                state.value.destinationDepositNumber
            )
        },
        getNextKey = { state.value.getUserDepositPage + 1 },
        onError = {
            state.value = state.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = true,
                getUserDepositItems = if (state.value.getUserDepositPage == 0) null else state.value.getUserDepositItems
            )
        },
        onSuccess = { items, newPage ->
            val newItems = items.data ?: emptyList()
            state.value = state.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositItems = (state.value.getUserDepositItems ?: emptyList()) + newItems,
                getUserDepositPage = newPage,
                getUserDepositEndReached = newItems.isEmpty()
            )
        }
    )

    /**
     * Adds a bank card as a transfer destination. The outcome appears only through the
     * addDestinationCard* fields of state.
     */
    fun addDestinationCard(card: String, name: String, isRetry: Boolean) {
        // A new call is skipped when there is no error and the card is either loading or was
        // already added and this is not a retry. Example: error=false, loading=false and
        // result=null give success=false, so the call proceeds. After an error the call always
        // proceeds, whatever the value of isRetry.
        if (state.value.isAddDestinationCardError.not() &&
            (state.value.isAddDestinationCardLoading || (state.value.isAddDestinationCardSuccess && isRetry.not()))
        ) return

        // Each emission updates the state as it arrives. launchIn ties collection to
        // viewModelScope, so it stops when the view model is cleared.
        addDestinationCardUseCase.addDestinationCard(card, name)
            .onEach { result ->
                when (result) {
                    is Resource2.Success -> state.value = state.value.copy(
                        isAddDestinationCardLoading = false,
                        isAddDestinationCardError = false,
                        addDestinationCardResult = result.data
                    )

                    is Resource2.Error -> state.value = state.value.copy(
                        isAddDestinationCardLoading = false,
                        isAddDestinationCardError = true,
                        addDestinationCardResult = null
                    )

                    is Resource2.Loading -> state.value = state.value.copy(
                        isAddDestinationCardLoading = true,
                        isAddDestinationCardError = false,
                        addDestinationCardResult = null
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Adds a deposit as a transfer destination, with its title and bank code. The result is
     * written to the addDestinationDeposit* fields.
     */
    fun addDestinationDepositCard(deposit: String, title: String, bankCode: String, isRetry: Boolean) {
        // Uses the same guard as addDestinationCard, applied to the deposit fields. While a
        // request is loading, calls are ignored even when isRetry is true.
        if (state.value.isAddDestinationDepositError.not() &&
            (state.value.isAddDestinationDepositLoading || (state.value.isAddDestinationDepositSuccess && isRetry.not()))
        ) return

        // Loading clears the earlier result, so isAddDestinationDepositSuccess turns false while
        // the new request runs.
        addDestinationDepositCardUseCase.addDestinationDepositCard(deposit, title, bankCode)
            .onEach { result ->
                when (result) {
                    is Resource2.Success -> state.value = state.value.copy(
                        isAddDestinationDepositLoading = false,
                        isAddDestinationDepositError = false,
                        addDestinationDepositResult = result.data
                    )

                    is Resource2.Error -> state.value = state.value.copy(
                        isAddDestinationDepositLoading = false,
                        isAddDestinationDepositError = true,
                        addDestinationDepositResult = null
                    )

                    is Resource2.Loading -> state.value = state.value.copy(
                        isAddDestinationDepositLoading = true,
                        isAddDestinationDepositError = false,
                        addDestinationDepositResult = null
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Adds a sheba destination with its owner name. The result is written to the
     * addDestinationSheba* fields.
     */
    fun addDestinationSheba(sheba: String, name: String, isRetry: Boolean) {
        // Uses the same skip rule as the other add methods: no error, and either loading or
        // already successful without isRetry.
        if (state.value.isAddDestinationShebaError.not() &&
            (state.value.isAddDestinationShebaLoading || (state.value.isAddDestinationShebaSuccess && isRetry.not()))
        ) return

        // The Error branch sets the result back to null. A later call then passes the guard
        // because the error flag is set.
        addDestinationShebaUseCase.addDestinationSheba(sheba, name)
            .onEach { result ->
                when (result) {
                    is Resource2.Success -> state.value = state.value.copy(
                        isAddDestinationShebaLoading = false,
                        isAddDestinationShebaError = false,
                        addDestinationShebaResult = result.data
                    )

                    is Resource2.Error -> state.value = state.value.copy(
                        isAddDestinationShebaLoading = false,
                        isAddDestinationShebaError = true,
                        addDestinationShebaResult = null
                    )

                    is Resource2.Loading -> state.value = state.value.copy(
                        isAddDestinationShebaLoading = true,
                        isAddDestinationShebaError = false,
                        addDestinationShebaResult = null
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Starts a fresh card lookup filtered by cardNumber and drops any cards loaded before.
     */
    fun getCard(cardNumber: String) {
        // The state reset and the paginator calls run in order inside one coroutine in
        // viewModelScope.
        viewModelScope.launch {
            // The list, end flag, flags and page are cleared first, so the paginator's getNextKey
            // and onSuccess work from page 0 and an empty list. pageSize is set to 1, which also
            // changes the offset used by the other two lookups because they share this field.
            state.value = state.value.copy(
                destinationCardNumber = cardNumber,
                getDestinationCardItems = null,
                getDestinationCardEndReached = false,
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = false,
                pageSize = 1,
                getDestinationCardPage = 0
            )
            // The paginator is reset only after the state is cleared, so the next load cannot
            // append to cards from the previous filter.
            getDestinationCardPaginator.reset()
            // This load passes the paginator's current key to onLoadUpdated. That callback marks
            // the lookup as loading and calls getCardsListUseCase with the new filter.
            getDestinationCardPaginator.loadNextPage()
        }
    }

    /**
     * Starts a fresh lookup of the user's deposits, filtered by depositNumber.
     */
    fun getDeposit(depositNumber: String) {
        // The reset and the first load share one coroutine in viewModelScope, so they run in this
        // order.
        viewModelScope.launch {
            // Sets the deposit slice back to its starting values before loading, so onSuccess adds
            // to an empty base and onError, seeing page 0, sets the items to null.
            state.value = state.value.copy(
                destinationDepositNumber = depositNumber,
                getUserDepositItems = null,
                getUserDepositEndReached = false,
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                pageSize = 1,
                getUserDepositPage = 0
            )
            // Resets the deposit paginator after the state, so the first load works from the
            // cleared page.
            getUserDepositPaginator.reset()
            // Loads the first deposit page. With pageSize 1 and key 0, the use case gets offset 0
            // and size 1.
            getUserDepositPaginator.loadNextPage()
        }
    }

    /**
     * Starts a fresh sheba lookup filtered by the given sheba, replacing any earlier results.
     */
    fun getSheba(sheba: String) {
        // The state reset and the paginator calls run in order in viewModelScope.
        viewModelScope.launch {
            // Clears the sheba slice and sets selectedSheba, which onLoadUpdated reads as the
            // filter for each page request.
            state.value = state.value.copy(
                selectedSheba = sheba,
                getShebaItems = null,
                getShebaPageEndReached = false,
                isGetShebaLoading = false,
                isGetShebaError = false,
                pageSize = 1,
                getShebaPage = 0
            )
            // The paginator behind the sheba lookup is reset here, after the state has been
            // cleared.
            paginator.reset()
            // Requests the first page. A page with no items sets getShebaPageEndReached.
            paginator.loadNextPage()
        }
    }

    /**
     * Runs the pol transfer. isIBANDestination and payType are passed on unchanged as integers.
     */
    fun polTransfer(
        sourceDeposit: String?,
        amount: Long,
        destIBAN: String,
        isIBANDestination: Int,
        note: String?,
        payId: String?,
        payType: Int?,
        isRetry: Boolean
    ) {
        // Uses the same guard as the add methods. After a successful transfer, only a call with
        // isRetry set runs it again, and an error always allows a new attempt.
        if (state.value.isPolTransferError.not() &&
            (state.value.isPolTransferLoading || (state.value.isPolTransferSuccess && isRetry.not()))
        ) return

        // An empty or null payId is passed as null. Error results carry their data into
        // serverInternalError only when it is a ServerErrorEvent, and both Loading and Success set
        // that field back to null.
        polTransferUseCase.invoke(
            sourceDeposit,
            amount,
            destIBAN,
            isIBANDestination,
            note,
            payId.takeIf { !it.isNullOrEmpty() },
            payType
        ).onEach { result ->
            when (result) {
                is Resource2.Success -> state.value = state.value.copy(
                    isPolTransferLoading = false,
                    isPolTransferError = false,
                    polTransferResult = result.data as? PolTransferResponse,
                    serverInternalError = null
                )

                is Resource2.Error -> state.value = state.value.copy(
                    isPolTransferLoading = false,
                    isPolTransferError = true,
                    serverInternalError = result.data as? ServerErrorEvent,
                    polTransferResult = null
                )

                is Resource2.Loading -> state.value = state.value.copy(
                    isPolTransferLoading = true,
                    isPolTransferError = false,
                    serverInternalError = null,
                    polTransferResult = null
                )
            }
        }.launchIn(viewModelScope)
    }
}
