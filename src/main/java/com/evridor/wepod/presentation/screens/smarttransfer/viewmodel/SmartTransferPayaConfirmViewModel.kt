/*
 * Holds the UI state for a confirmation screen that looks up saved destinations by sheba, card
 * number or deposit number, saves new destinations, and sends a sheba transfer. All results go
 * into one immutable ScreenState held in a MutableStateFlow, and every update replaces it with a
 * copy that changes only the fields of one operation. The three lookups run through paginators
 * whose request, error and success lambdas read and write that state, so each get method resets
 * the matching fields before it restarts its paginator. The transfer runs in two steps: a
 * transaction id is fetched first, then copied into the request that is sent. Each one-shot
 * operation collects its use case flow in viewModelScope and maps Loading, Success and Error onto
 * its own loading, error and result fields.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.TransactionIdModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.domain.usecase.deposit.GetUserDepositNumbersUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.GetWalletTransactionIdUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.ShebaTransferUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationCardUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationDepositCardUseCase
import com.evridor.wepod.domain.usecase.transferdestination.AddDestinationShebaUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetCardsListUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetDestinationShebasUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The eight use cases are injected, and their results reach the screen only through screenState.
 */
class SmartTransferPayaConfirmViewModel(
    private val getDestinationShebasUseCase: GetDestinationShebasUseCase,
    private val getCardsListUseCase: GetCardsListUseCase,
    private val getUserDepositNumbersUseCase: GetUserDepositNumbersUseCase,
    private val addDestinationCardUseCase: AddDestinationCardUseCase,
    private val addDestinationShebaUseCase: AddDestinationShebaUseCase,
    private val addDestinationDepositCardUseCase: AddDestinationDepositCardUseCase,
    private val shebaTransferUseCase: ShebaTransferUseCase,
    private val getTransactionIdUseCase: GetWalletTransactionIdUseCase
) : ViewModel() {

    /**
     * Only the flow reference is private. Each change assigns a whole ScreenState copy to value,
     * and StateFlow does not emit an assignment that equals the current state under data class
     * equality.
     */
    var screenState = MutableStateFlow(ScreenState())
        private set

    /**
     * Each field group belongs to the use case named in the comment above it. A group's list or
     * result stays null until data arrives, and its flags tell loading and failure apart from an
     * empty answer. pageSize is shared by all three lookups, and each get method sets it back to
     * 1.
     */
    data class ScreenState(
        //GetDestinationShebasUseCase
        val isGetShebaLoading: Boolean = false,
        val isGetShebaError: Boolean = false,
        val getShebaItems: List<ShebaBookResponse>? = null,
        val selectedSheba: String? = null,
        val getShebaPage: Int = 0,
        val getShebaPageEndReached: Boolean = false,

        //GetCardsListUseCase
        val isGetDestinationCardLoading: Boolean = false,
        val isGetDestinationCardError: Boolean = false,
        val getDestinationCardItems: List<BankCardResponse>? = null,
        val getDestinationCardEndReached: Boolean = false,
        val destinationCardNumber: String? = null,
        val getDestinationCardPage: Int = 0,

        //GetUserDepositNumbersUseCase
        val isGetUserDepositLoading: Boolean = false,
        val isGetUserDepositError: Boolean = false,
        val getUserDepositItems: List<SmartTransferDepositResponse>? = null,
        val getUserDepositEndReached: Boolean = false,
        val destinationDepositNumber: String? = null,
        val getUserDepositPage: Int = 0,

        //AddDestinationCardUseCase
        val addDestinationCardResult: BankCardResponse? = null,
        val isAddDestinationCardLoading: Boolean = false,
        val isAddDestinationCardError: Boolean = false,

        //AddDestinationShebaUseCase
        val addDestinationShebaResult: ShebaBookResponse? = null,
        val isAddDestinationShebaLoading: Boolean = false,
        val isAddDestinationShebaError: Boolean = false,

        //AddDestinationDepositCardUseCase
        val addDestinationDepositResult: SmartTransferDepositResponse? = null,
        val isAddDestinationDepositLoading: Boolean = false,
        val isAddDestinationDepositError: Boolean = false,

        //ShebaTransferUseCase
        val shebaTransferResult: ShebaTransferResponse? = null,
        val isShebaTransferLoading: Boolean = false,
        val isShebaTransferError: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,

        val pageSize: Int = 1
    ) {
        // Each derived flag is true only when data is present and its operation is neither loading
        // nor failed. For example, after a failed later page the sheba list is kept but
        // isGetShebaError is true, so isShebaLoaded is false.
        val isDestinationCardLoaded
            get() = getDestinationCardItems != null && !isGetDestinationCardLoading && !isGetDestinationCardError
        val isShebaLoaded
            get() = getShebaItems != null && !isGetShebaLoading && !isGetShebaError
        val isUserDepositLoaded
            get() = getUserDepositItems != null && !isGetUserDepositLoading && !isGetUserDepositError
        // The one-shot results follow the same rule. A Success whose data could not be cast leaves
        // the result null, so the flag stays false.
        val hasShebaTransferResult
            get() = shebaTransferResult != null && !isShebaTransferLoading && !isShebaTransferError
        val hasAddDestinationCardResult
            get() = addDestinationCardResult != null && !isAddDestinationCardLoading && !isAddDestinationCardError
        val hasAddDestinationDepositResult
            get() = addDestinationDepositResult != null && !isAddDestinationDepositLoading && !isAddDestinationDepositError
        val hasAddDestinationShebaResult
            get() = addDestinationShebaResult != null && !isAddDestinationShebaLoading && !isAddDestinationShebaError
    }

    /**
     * Loads sheba book entries that match selectedSheba. The key passed to request is multiplied
     * by pageSize, so the page argument is an item offset: with pageSize 1, key 3 asks from item
     * 3, and with pageSize 10 it would ask from item 30. The next key comes from getShebaPage in
     * state, and onSuccess stores newOffset back there. A failed first page clears the list to
     * null, while a failed later page keeps the items already loaded.
     */
    private val shebaPaginator = UseCasePaginatorItem(
        initialPage = screenState.value.getShebaPage,
        scope = viewModelScope,
        request = { nextOffset ->
            screenState.value = screenState.value.copy(
                isGetShebaLoading = true,
                isGetShebaError = false
            )
            getDestinationShebasUseCase.invoke(
                page = nextOffset * screenState.value.pageSize,
                size = screenState.value.pageSize,
                sheba = screenState.value.selectedSheba
            )
        },
        getNextKey = {
            screenState.value.getShebaPage + 1
        },
        onError = { throwable ->
            screenState.value = screenState.value.copy(
                isGetShebaLoading = false,
                isGetShebaError = true,
                getShebaItems = if (screenState.value.getShebaPage == 0) null else screenState.value.getShebaItems,
            )
        },
        onSuccess = { result, newOffset ->
            val bankData = result.data as ArrayList<ShebaBookResponse>?
            var shebaList = screenState.value.getShebaItems ?: emptyList()
            bankData?.let {
                // Pages are appended to the list already in state. After the merge, items are null
                // only for a first page whose data was null; an empty first page gives an empty
                // list, so the screen can tell no match from no answer. A null or empty page marks
                // the end: page 0 with [] gives getShebaItems = [] and getShebaPageEndReached =
                // true.
                shebaList = shebaList + it
            }
            screenState.value = screenState.value.copy(
                getShebaItems = if (shebaList.isEmpty() && bankData == null && screenState.value.getShebaPage == 0) null else shebaList,
                getShebaPageEndReached = bankData.isNullOrEmpty(),
                isGetShebaLoading = false,
                isGetShebaError = false,
                getShebaPage = newOffset
            )
        }
    )

    /**
     * Uses the same scheme as the sheba paginator, filtering cards by destinationCardNumber. The
     * page is the key times pageSize, the next key is getDestinationCardPage plus one, and a
     * failed first page resets the list to null while a failed later page keeps it.
     */
    private val destinationCardPaginator = UseCasePaginatorItem(
        initialPage = screenState.value.getDestinationCardPage,
        scope = viewModelScope,
        request = { nextOffset ->
            screenState.value = screenState.value.copy(
                isGetDestinationCardLoading = true,
                isGetDestinationCardError = false
            )
            getCardsListUseCase.invoke(
                size = screenState.value.pageSize,
                page = nextOffset * screenState.value.pageSize,
                card = screenState.value.destinationCardNumber
            )
        },
        getNextKey = {
            screenState.value.getDestinationCardPage + 1
        },
        onError = { throwable ->
            screenState.value = screenState.value.copy(
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = true,
                getDestinationCardItems = if (screenState.value.getDestinationCardPage == 0) null else screenState.value.getDestinationCardItems,
            )
        },
        onSuccess = { result, newOffset ->
            val bankData = result.data as ArrayList<BankCardResponse>?
            var cardList = screenState.value.getDestinationCardItems ?: emptyList()
            bankData?.let {
                // Appends the page. The end is reached when result.data is null or empty, and the
                // list becomes null only when page 0 brought null data.
                cardList = cardList + it
            }
            screenState.value = screenState.value.copy(
                getDestinationCardItems = if (cardList.isEmpty() && bankData == null && screenState.value.getDestinationCardPage == 0) null else cardList,
                getDestinationCardEndReached = result.data.isNullOrEmpty(),
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = false,
                getDestinationCardPage = newOffset
            )
        }
    )

    /**
     * Uses the same scheme for deposit numbers filtered by destinationDepositNumber. It calls
     * getUserDepositNumbers with the item offset nextOffset * pageSize and stores newOffset into
     * getUserDepositPage on success.
     */
    private val userDepositPaginator = UseCasePaginatorItem(
        initialPage = screenState.value.getUserDepositPage,
        scope = viewModelScope,
        request = { nextOffset ->
            screenState.value = screenState.value.copy(
                isGetUserDepositLoading = true,
                isGetUserDepositError = false
            )
            getUserDepositNumbersUseCase.getUserDepositNumbers(
                page = nextOffset * screenState.value.pageSize,
                size = screenState.value.pageSize,
                depositNumber = screenState.value.destinationDepositNumber
            )
        },
        getNextKey = {
            screenState.value.getUserDepositPage + 1
        },
        onError = { throwable ->
            screenState.value = screenState.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = true,
                getUserDepositItems = if (screenState.value.getUserDepositPage == 0) null else screenState.value.getUserDepositItems,
            )
        },
        onSuccess = { result, newOffset ->
            val depositData = result.data as ArrayList<SmartTransferDepositResponse>?
            var depositList = screenState.value.getUserDepositItems ?: emptyList()
            depositData?.let {
                // Appends the page. A null first page leaves getUserDepositItems null, an empty
                // one leaves an empty list, and either one ends the pagination.
                depositList = depositList + it
            }
            screenState.value = screenState.value.copy(
                getUserDepositItems = if (depositList.isEmpty() && depositData == null && screenState.value.getUserDepositPage == 0) null else depositList,
                getUserDepositEndReached = result.data.isNullOrEmpty(),
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositPage = newOffset
            )
        }
    )

    fun shebaTransfer(request: ShebaTransferRequestModel, forceFetch: Boolean) {
        // Only a stored result blocks the call, and forceFetch overrides it. Unlike the add
        // methods, neither a request that is still loading nor an earlier error stops a new
        // collection from starting.
        val isAlreadyFetched =
            screenState.value.shebaTransferResult != null && !forceFetch
        if (isAlreadyFetched) {
            return
        } else {
            // Each call starts its own collection in viewModelScope, which ends with the
            // ViewModel.
            shebaTransferUseCase(request).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A Success whose data is not a ShebaTransferResponse stores null, so
                        // hasShebaTransferResult stays false.
                        screenState.value = screenState.value.copy(
                            shebaTransferResult = result.data as? ShebaTransferResponse,
                            isShebaTransferLoading = false,
                            isShebaTransferError = false,
                        )
                    }
                    is Resource.Loading -> {
                        // Loading clears the earlier result and server error, so a stale failure
                        // is not shown while the new attempt runs.
                        screenState.value = screenState.value.copy(
                            shebaTransferResult = null,
                            isShebaTransferLoading = true,
                            isShebaTransferError = false,
                            serverInternalError = null
                        )
                    }
                    is Resource.Error -> {
                        // The error payload is kept only when it is a ServerErrorEvent. Any other
                        // payload leaves serverInternalError null, but isShebaTransferError is
                        // still set.
                        screenState.value = screenState.value.copy(
                            shebaTransferResult = null,
                            isShebaTransferLoading = false,
                            isShebaTransferError = true,
                            serverInternalError = result.data as? ServerErrorEvent
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Saves a card with a name as a destination and writes its progress into the
     * addDestinationCard fields.
     */
    fun addDestinationCard(card: String, name: String, forceFetch: Boolean) {
        // Because && binds tighter than ||, this reads as: no error and (loading, or a result
        // exists and forceFetch is false). So an earlier failure always allows a retry, a call
        // made while loading is dropped even with forceFetch, and forceFetch true only bypasses a
        // stored result.
        val isAlreadyFetched =
            !screenState.value.isAddDestinationCardError &&
                    (screenState.value.isAddDestinationCardLoading ||
                            screenState.value.addDestinationCardResult != null && !forceFetch)
        if (isAlreadyFetched) {
            return
        } else {
            // Loading and Error both clear the previous result, so hasAddDestinationCardResult is
            // false until a new Success arrives.
            addDestinationCardUseCase.addDestinationCard(card, name).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // This is a plain cast to a nullable type. Null data stores null, and data
                        // of any other type raises ClassCastException inside the collector.
                        screenState.value = screenState.value.copy(
                            addDestinationCardResult = result.data as BankCardResponse?,
                            isAddDestinationCardLoading = false,
                            isAddDestinationCardError = false,
                        )
                    }
                    is Resource.Loading -> {
                        screenState.value = screenState.value.copy(
                            addDestinationCardResult = null,
                            isAddDestinationCardLoading = true,
                            isAddDestinationCardError = false,
                        )
                    }
                    is Resource.Error -> {
                        screenState.value = screenState.value.copy(
                            addDestinationCardResult = null,
                            isAddDestinationCardLoading = false,
                            isAddDestinationCardError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Saves a deposit number with its title and bank code as a destination, using the same guard
     * and state mapping as addDestinationCard.
     */
    fun addDestinationDeposit(
        deposit: String,
        title: String,
        bankCode: String,
        forceFetch: Boolean
    ) {
        // Uses the same guard: a stored error always lets the call through, loading always blocks
        // it, and a stored result blocks it unless forceFetch is true.
        val isAlreadyFetched =
            !screenState.value.isAddDestinationDepositError &&
                    (screenState.value.isAddDestinationDepositLoading ||
                            screenState.value.addDestinationDepositResult != null && !forceFetch)
        if (isAlreadyFetched) {
            return
        } else {
            // Success keeps the returned deposit, while Loading and Error both clear
            // addDestinationDepositResult. The result flag therefore turns true only after a fresh
            // Success.
            addDestinationDepositCardUseCase.addDestinationDepositCard(
                deposit,
                title,
                bankCode
            )
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            screenState.value = screenState.value.copy(
                                addDestinationDepositResult = result.data as SmartTransferDepositResponse?,
                                isAddDestinationDepositLoading = false,
                                isAddDestinationDepositError = false,
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                addDestinationDepositResult = null,
                                isAddDestinationDepositLoading = true,
                                isAddDestinationDepositError = false,
                            )
                        }
                        is Resource.Error -> {
                            screenState.value = screenState.value.copy(
                                addDestinationDepositResult = null,
                                isAddDestinationDepositLoading = false,
                                isAddDestinationDepositError = true
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Saves a sheba with a name as a destination. The guard and state mapping match the other add
     * methods.
     */
    fun addDestinationSheba(sheba: String, name: String, forceFetch: Boolean) {
        // With a saved result, no error and forceFetch false, the call returns at once. With
        // forceFetch true a new request starts, and after a failure it starts whatever forceFetch
        // is.
        val isAlreadyFetched =
            !screenState.value.isAddDestinationShebaError &&
                    (screenState.value.isAddDestinationShebaLoading ||
                            screenState.value.addDestinationShebaResult != null && !forceFetch)
        if (isAlreadyFetched) {
            return
        } else {
            // Results go into the addDestinationSheba fields, which hasAddDestinationShebaResult
            // reads.
            addDestinationShebaUseCase.addDestinationSheba(sheba, name).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        screenState.value = screenState.value.copy(
                            addDestinationShebaResult = result.data as ShebaBookResponse?,
                            isAddDestinationShebaLoading = false,
                            isAddDestinationShebaError = false,
                        )
                    }
                    is Resource.Loading -> {
                        screenState.value = screenState.value.copy(
                            addDestinationShebaResult = null,
                            isAddDestinationShebaLoading = true,
                            isAddDestinationShebaError = false,
                        )
                    }
                    is Resource.Error -> {
                        screenState.value = screenState.value.copy(
                            addDestinationShebaResult = null,
                            isAddDestinationShebaLoading = false,
                            isAddDestinationShebaError = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Starts a fresh card lookup for cardNumber.
     */
    fun getCard(cardNumber: String) {
        viewModelScope.launch {
            // The state is reset before the paginator runs, so its request lambda reads the new
            // card number, page 0 and pageSize 1. getNextKey also reads getDestinationCardPage
            // from state, so after this reset it yields 0 + 1.
            screenState.value = screenState.value.copy(
                getDestinationCardItems = null,
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = false,
                getDestinationCardEndReached = false,
                destinationCardNumber = cardNumber,
                getDestinationCardPage = 0,
                pageSize = 1
            )
            destinationCardPaginator.reset()
            destinationCardPaginator.load()
        }
    }

    /**
     * Starts a fresh deposit lookup for depositNumber in the same order as getCard: it clears the
     * items, flags, page and end flag, sets pageSize to 1, then resets and loads the paginator.
     */
    fun getDeposit(depositNumber: String) {
        viewModelScope.launch {
            screenState.value = screenState.value.copy(
                getUserDepositItems = null,
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositEndReached = false,
                destinationDepositNumber = depositNumber,
                getUserDepositPage = 0,
                pageSize = 1
            )
            userDepositPaginator.reset()
            userDepositPaginator.load()
        }
    }

    /**
     * Starts a fresh sheba lookup the same way, storing sheba as selectedSheba for the request
     * lambda to read.
     */
    fun getSheba(sheba: String) {
        viewModelScope.launch {
            // With pageSize 1 the request asks for one item at an offset equal to the key; for
            // example, key 0 sends page 0 and size 1.
            screenState.value = screenState.value.copy(
                getShebaItems = null,
                isGetShebaLoading = false,
                isGetShebaError = false,
                selectedSheba = sheba,
                getShebaPage = 0,
                getShebaPageEndReached = false,
                pageSize = 1
            )
            shebaPaginator.reset()
            shebaPaginator.load()
        }
    }

    /**
     * Fetches a transaction id and hands it to onSuccess as the first step of the confirmed
     * transfer. Its loading and error states go into the shebaTransfer fields, so the screen shows
     * one progress state for both steps.
     */
    fun fetchTransactionId(forceFetch: Boolean, onSuccess: (TransactionIdModel?) -> Unit) {
        // Uses the add-method guard on the transfer fields. A transfer that is loading, or that is
        // already done without forceFetch, stops a new transaction id from being fetched.
        val isAlreadyFetched =
            !screenState.value.isShebaTransferError &&
                    (screenState.value.isShebaTransferLoading ||
                            screenState.value.shebaTransferResult != null && !forceFetch)
        if (isAlreadyFetched) {
            return
        } else {
            getTransactionIdUseCase.invoke().onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Success changes no state itself, so any isShebaTransferLoading set by
                        // the Loading branch stays true until the transfer started by the callback
                        // emits. A Success whose data is not a TransactionIdModel passes null on.
                        onSuccess(result.data as? TransactionIdModel)
                    }
                    is Resource.Loading -> {
                        // Loading leaves any existing shebaTransferResult in place; only the Error
                        // branch clears it.
                        screenState.value = screenState.value.copy(
                            isShebaTransferLoading = true,
                            isShebaTransferError = false
                        )
                    }
                    is Resource.Error -> {
                        // As in shebaTransfer, any earlier shebaTransferResult is dropped here, so
                        // the next attempt runs the transfer instead of skipping it.
                        screenState.value = screenState.value.copy(
                            shebaTransferResult = null,
                            isShebaTransferLoading = false,
                            isShebaTransferError = true,
                            serverInternalError = result.data as? ServerErrorEvent
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs the transfer after confirmation: the transaction id is fetched first, then the transfer
     * is sent with that id, both under the same forceFetch.
     */
    fun shebaTransferAfterConfirm(
        request: ShebaTransferRequestModel,
        forceFetch: Boolean
    ) {
        // The transfer starts only from the success callback, so an error or a skipped id fetch
        // means no transfer request is sent.
        fetchTransactionId(
            forceFetch = forceFetch,
            onSuccess =
                {
                    shebaTransferAfterConfirmCallback1(
                        transactionIdModel = it,
                        shebaRequestModel = request,
                        forceFetch = forceFetch
                    )
                }
        )
    }

    /**
     * Builds the request for the second step from the fetched transaction id.
     */
    private fun shebaTransferAfterConfirmCallback1(
        shebaRequestModel: ShebaTransferRequestModel,
        forceFetch: Boolean,
        transactionIdModel: TransactionIdModel?
    ) {
        // The request copy replaces transactionId with the fetched one, and a null model gives a
        // null transactionId. The shebaTransfer guard runs again here, so a result stored in the
        // meantime still blocks the call when forceFetch is false.
        shebaTransfer(
            shebaRequestModel.copy(transactionId = transactionIdModel?.transactionId),
            forceFetch
        )
    }
}
