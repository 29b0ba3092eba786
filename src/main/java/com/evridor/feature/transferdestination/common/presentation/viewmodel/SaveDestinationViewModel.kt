package com.evridor.feature.transferdestination.common.presentation.viewmodel

import app.fetch.BaseViewModel
import app.fetch.BankCardRepository
import app.fetch.BalanceServiceHolder
import app.fetch.DepositHolder
import app.fetch.FetchByIdUseCase
import app.fetch.FilterRepository
import app.fetch.ListRepository3
import app.fetch.PageStore2
import app.fetch.ProfileRepository2
import app.fetch.SmartTransferRepository
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Holds one ScreenState for three kinds of saved destination: sheba, card and deposit. Each kind
 * has a paginated lookup by number, an add call and a remove call. Each add and remove is guarded
 * so a repeat call is ignored while one is loading or after it has a result, unless the last call
 * failed.
 */
class SaveDestinationViewModel @Inject constructor(
    private val getDestinationShebasUseCase: ListRepository3,
    // card
    private val getCardsListUseCase: BankCardRepository,
    private val getUserDepositNumbersUseCase: FilterRepository,
    private val addDestinationCardUseCase: ProfileRepository2,
    private val addDestinationShebaUseCase: BalanceServiceHolder,
    private val addDestinationDepositCardUseCase: SmartTransferRepository,
    private val removeDestinationCardUseCase: DepositHolder,
    // sheba
    private val deleteDestinationShebaUseCase: PageStore2,
    // deposit
    private val deleteDestinationDepositUseCase: FetchByIdUseCase
) : BaseViewModel() {

    /**
     * Every update copies the whole ScreenState and reads state.value at the moment it is applied.
     * Building a copy from an older snapshot would drop changes made by other handlers in between.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Each page is appended to getShebaItems. The list is marked ended only when a page comes back
     * null or empty, not when it is shorter than pageSize. A failure on page 0 leaves the items
     * null, so isGetShebaSuccess stays false. A failure on a later page keeps what was already
     * loaded.
     */
    private val paginator =
        UseCasePaginatorItem(state.value.getShebaPage, viewModelScope, {
            state.value = state.value.copy(isGetShebaLoading = true, isGetShebaError = false)
            // Offset is page times page size. With pageSize 1, page 3 asks for one item starting
            // at offset 3.
            getDestinationShebasUseCase.fetchShebas(
                it * state.value.pageSize, state.value.pageSize, state.value.selectedSheba)
        }, {
            // The next key comes from the page stored by the success handler, so a failed request
            // does not advance it.
            state.value.getShebaPage + 1
        }, {
            // if first time and backend has error or other errors handle with this method
            state.value = state.value.copy(
                getShebaItems = if (state.value.getShebaPage == 0) null else state.value.getShebaItems,
                isGetShebaLoading = false,
                isGetShebaError = true
            )
        }, { Response: Response.Success<ArrayList<ShebaListResponse>>, page: Int ->
            state.value = state.value.copy(
                getShebaItems = state.value.getShebaItems.orEmpty() + Response.data.orEmpty(),
                isGetShebaLoading = false,
                isGetShebaError = false,
                getShebaPage = page,
                getShebaPageEndReached = Response.data.isNullOrEmpty()
            )
        })

    private val getDestinationCardPaginator =
        UseCasePaginatorItem(state.value.getDestinationCardPage, viewModelScope, {
            // Loading is set before the request is made, so isCardDestinationLoading is already
            // true while the fetch runs.
            state.value = state.value.copy(isGetDestinationCardLoading = true, isGetDestinationCardError = false)
            // Offset is page times pageSize, as for shebas. Here the size is passed before the
            // offset.
            getCardsListUseCase.fetchBankCards(
                state.value.pageSize, it * state.value.pageSize, state.value.destinationCardNumber)

        }, {
            state.value.getDestinationCardPage + 1
        }, {
            // if first time and backend has error or other errors handle with this method
            state.value = state.value.copy(
                getDestinationCardItems = if (state.value.getDestinationCardPage == 0) null else state.value.getDestinationCardItems,
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = true
            )
        }, { Response: Response.Success<ArrayList<BankCardResponse>>, page: Int ->
            state.value = state.value.copy(
                getDestinationCardItems = state.value.getDestinationCardItems.orEmpty() + Response.data.orEmpty(),
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = false,
                getDestinationCardPage = page,
                getDestinationCardEndReached = Response.data.isNullOrEmpty()
            )
        })

    private val getUserDepositPaginator =
        UseCasePaginatorItem(state.value.getUserDepositPage, viewModelScope, {
            state.value = state.value.copy(isGetUserDepositLoading = true, isGetUserDepositError = false)
            // Offset is page times pageSize. The deposit number is passed first, then offset, then
            // size.
            getUserDepositNumbersUseCase.filterFlow(
                state.value.destinationDepositNumber, it * state.value.pageSize, state.value.pageSize)
        }, {
            state.value.getUserDepositPage + 1
        }, {
            // if first time and backend has error or other errors handle with this method
            state.value = state.value.copy(
                getUserDepositItems = if (state.value.getUserDepositPage == 0) null else state.value.getUserDepositItems,
                isGetUserDepositLoading = false,
                isGetUserDepositError = true
            )
        }, { Response: Response.Success<ArrayList<SmartTransferDepositResponse>>, page: Int ->
            state.value = state.value.copy(
                getUserDepositItems = state.value.getUserDepositItems.orEmpty() + Response.data.orEmpty(),
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositPage = page,
                getUserDepositEndReached = Response.data.isNullOrEmpty()
            )
        })

    fun getSheba(sheba: String) {
        viewModelScope.launch {
            // State is written before paginator.reset(), so the first request reads the new
            // selectedSheba and page 0. pageSize is shared by all three lists, so this also sets
            // the size used for card and deposit offsets.
            state.value = state.value.copy(
                getShebaItems = null,
                isGetShebaLoading = false,
                isGetShebaError = false,
                selectedSheba = sheba,
                getShebaPage = 0,
                getShebaPageEndReached = false,
                pageSize = 1
            )
            paginator.reset()
            paginator.loadNextItems()
        }

    }

    fun getCard(cardNumber: String) {
        viewModelScope.launch {
            // As with shebas, state is written before the paginator is reset so the first request
            // reads the new card number and page 0. This also resets the shared pageSize to 1.
            state.value = state.value.copy(
                getDestinationCardItems = null,
                isGetDestinationCardLoading = false,
                isGetDestinationCardError = false,
                getDestinationCardEndReached = false,
                destinationCardNumber = cardNumber,
                getDestinationCardPage = 0,
                pageSize = 1
            )
            getDestinationCardPaginator.reset()
            getDestinationCardPaginator.loadNextItems()
        }
    }

    fun getDeposit(depositNumber: String) {
        viewModelScope.launch {
            // State is written before the paginator is reset so the first request reads the new
            // deposit number and page 0. This also resets the shared pageSize to 1.
            state.value = state.value.copy(
                getUserDepositItems = null,
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositEndReached = false,
                destinationDepositNumber = depositNumber,
                getUserDepositPage = 0,
                pageSize = 1
            )
            getUserDepositPaginator.reset()
            getUserDepositPaginator.loadNextItems()
        }
    }

    /**
     * method for call api of add destination card
     * @param allowRetry = allow calling the api again after a success result
     */
    fun addDestinationCard(cardNumber: String, userDepositNumber: String, allowRetry: Boolean = false) {
        // pass if it was in loading state, or in success state and don't want to retry api call,
        // unless the last call failed
        if (!state.value.isAddDestinationCardError &&
            (state.value.isAddDestinationCardLoading || state.value.isAddDestinationCardSuccess() && !allowRetry)
        )
            // Because && binds tighter than ||, this returns while a call is loading, or after a
            // success when allowRetry is false. A recorded error lets the next call through either
            // way.
            return

        // Each emission replaces the state. Loading nulls the previous result, so
        // isAddDestinationCardSuccess is false while a call runs.
        addDestinationCardUseCase.fetchBankCard(cardNumber, userDepositNumber).onEach { response ->
            state.value = when (response) {
                is Response.Success -> {
                    // Clearing the loaded cards makes getSavedCardId fall back to this add result.
                    // Clearing removeDestinationCardResult keeps the remove guard from blocking
                    // the next removal.
                    state.value.copy(
                        getDestinationCardItems = null,
                        addDestinationCardResult = response.data,
                        isAddDestinationCardLoading = false,
                        isAddDestinationCardError = false,
                        removeDestinationCardResult = null,
                    )
                }

                is Response.Failed -> {
                    // Setting the error flag lets the next addDestinationCard call through the
                    // guard even with allowRetry false.
                    state.value.copy(
                        addDestinationCardResult = null,
                        isAddDestinationCardLoading = false,
                        isAddDestinationCardError = true
                    )
                }

                is Response.Loading -> state.value.copy(
                    addDestinationCardResult = null,
                    isAddDestinationCardLoading = true,
                    isAddDestinationCardError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * method for call api of add destination sheba
     * @param allowRetry = allow calling the api again after a success result
     */
    fun addDestinationSheba(sheba: String, userDepositNumber: String, allowRetry: Boolean) {
        // pass if it was in loading state, or in success state and don't want to retry api call,
        // unless the last call failed
        if (!state.value.isAddDestinationShebaError &&
            (state.value.isAddDestinationShebaLoading || state.value.isAddDestinationShebaSuccess() && !allowRetry)
        )
            return

        addDestinationShebaUseCase.submitSheba(sheba, userDepositNumber).onEach { response ->
            state.value = when (response) {
                is Response.Success -> {
                    // Clearing the loaded shebas makes getSavedShebaId fall back to this add
                    // result. Clearing removeDestinationShebaResult keeps the delete guard from
                    // blocking.
                    state.value.copy(
                        getShebaItems = null,
                        addDestinationShebaResult = response.data,
                        isAddDestinationShebaLoading = false,
                        isAddDestinationShebaError = false,
                        removeDestinationShebaResult = null,
                    )
                }

                is Response.Failed -> {
                    state.value.copy(
                        addDestinationShebaResult = null,
                        isAddDestinationShebaLoading = false,
                        isAddDestinationShebaError = true
                    )
                }

                is Response.Loading -> state.value.copy(
                    addDestinationShebaResult = null,
                    isAddDestinationShebaLoading = true,
                    isAddDestinationShebaError = false
                )
            }
        }.launchIn(viewModelScope)
    }


    /**
     * method for call api of add destination deposit
     * @param allowRetry = allow calling the api again after a success result
     */
    fun addDestinationDepositCard(sheba: String, cardNumber: String, depositNumber: String, allowRetry: Boolean) {
        // pass if it was in loading state, or in success state and don't want to retry api call,
        // unless the last call failed
        if (!state.value.isAddDestinationDepositError &&
            (state.value.isAddDestinationDepositLoading || state.value.isAddDestinationDepositSuccess() && !allowRetry)
        )
            return

        addDestinationDepositCardUseCase.submitSmartTransfer(sheba, cardNumber, depositNumber).onEach { response ->
            state.value = when (response) {
                is Response.Success -> {
                    // Clearing the loaded deposits makes getSavedDepositId fall back to this add
                    // result. Clearing removeDestinationDepositResult keeps the delete guard from
                    // blocking.
                    state.value.copy(
                        getUserDepositItems = null,
                        addDestinationDepositResult = response.data,
                        isAddDestinationDepositLoading = false,
                        isAddDestinationDepositError = false,
                        removeDestinationDepositResult = null,
                    )
                }

                is Response.Failed -> {
                    state.value.copy(
                        addDestinationDepositResult = null,
                        isAddDestinationDepositLoading = false,
                        isAddDestinationDepositError = true
                    )
                }

                is Response.Loading -> state.value.copy(
                    addDestinationDepositResult = null,
                    isAddDestinationDepositLoading = true,
                    isAddDestinationDepositError = false
                )
            }
        }.launchIn(viewModelScope)
    }


    /**
     * method for call api of remove destination card from list of saved cards
     * @param force = allow calling the api again after a result was received
     * @param cardId = id of the card you want to remove
     */
    fun removeDestinationCard(cardId: Long, force: Boolean = false) {
        // pass if it was in loading state, or it had a result and don't want to retry api call,
        // unless the last call failed
        if (!state.value.isRemoveDestinationCardError && (state.value.isRemoveDestinationCardLoading
                    || state.value.removeDestinationCardResult != null && !force)
        )
            return

        removeDestinationCardUseCase.removeCard(cardId).onEach { response ->
            state.value = when (response) {
                is Response.Success -> {
                    // Both the loaded list and the add result are cleared, so getSavedCardId is
                    // null until the list is fetched again, and isDestinationSaved may turn false.
                    // Clearing addDestinationCardResult also lets addDestinationCard pass its
                    // guard without allowRetry.
                    state.value.copy(
                        getDestinationCardItems = null,
                        addDestinationCardResult = null,
                        removeDestinationCardResult = response.data,
                        lastedRemovedCardId = cardId,
                        isRemoveDestinationCardLoading = false,
                        isRemoveDestinationCardError = false,
                    )
                }

                is Response.Failed -> {
                    // A failed removal keeps the previous result and lastedRemovedCardId, and sets
                    // the error flag so the next call passes the guard.
                    state.value.copy(
                        isRemoveDestinationCardLoading = false,
                        isRemoveDestinationCardError = true
                    )
                }

                is Response.Loading -> state.value.copy(
                    isRemoveDestinationCardLoading = true,
                    isRemoveDestinationCardError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * method for call api of remove destination sheba from list of saved shebas
     * @param force = allow calling the api again after a result was received
     * @param id = id of item you want to delete
     */
    fun deleteDestinationSheba(id: Long, force: Boolean = true) {
        // pass if it was in loading state, or it had a result and don't want to retry api call,
        // unless the last call failed
        if (!state.value.isRemoveDestinationShebaError && (state.value.isRemoveDestinationShebaLoading
                    || state.value.removeDestinationShebaResult != null && !force)
        )
            // force defaults to true here, so by default this only blocks while a delete is
            // loading. The card and deposit removals default to false.
            return

        deleteDestinationShebaUseCase.deleteSheba(id).onEach { response ->
            state.value = when (response) {
                is Response.Success -> {
                    // As with cards, both the list and the add result are cleared, so
                    // getSavedShebaId is null after a removal until shebas are fetched again.
                    state.value.copy(
                        getShebaItems = null,
                        addDestinationShebaResult = null,
                        removeDestinationShebaResult = response.data,
                        lastedRemovedShebaId = id,
                        isRemoveDestinationShebaLoading = false,
                        isRemoveDestinationShebaError = false,
                    )
                }

                is Response.Failed -> {
                    state.value.copy(
                        isRemoveDestinationShebaLoading = false,
                        isRemoveDestinationShebaError = true
                    )
                }

                is Response.Loading -> state.value.copy(
                    isRemoveDestinationShebaLoading = true,
                    isRemoveDestinationShebaError = false
                )
            }
        }.launchIn(viewModelScope)
    }


    /**
     * method for call api of remove destination deposit from list of saved deposits
     * @param force = allow calling the api again after a result was received
     * @param id = id of item you want to delete
     */
    fun deleteDestinationDeposit(id: Long, force: Boolean = false) {
        // pass if it was in loading state, or it had a result and don't want to retry api call,
        // unless the last call failed
        if (!state.value.isRemoveDestinationDepositError && (state.value.isRemoveDestinationDepositLoading
                    || state.value.removeDestinationDepositResult != null && !force)
        )
            return

        deleteDestinationDepositUseCase.fetchById(id).onEach { response ->
            state.value = when (response) {
                is Response.Success -> {
                    // As with cards, both the list and the add result are cleared, so
                    // getSavedDepositId is null after a removal until deposits are fetched again.
                    state.value.copy(
                        getUserDepositItems = null,
                        addDestinationDepositResult = null,
                        removeDestinationDepositResult = response.data,
                        lastedRemovedDepositId = id,
                        isRemoveDestinationDepositLoading = false,
                        isRemoveDestinationDepositError = false,
                    )
                }

                is Response.Failed -> {
                    state.value.copy(
                        isRemoveDestinationDepositLoading = false,
                        isRemoveDestinationDepositError = true
                    )
                }

                is Response.Loading -> state.value.copy(
                    isRemoveDestinationDepositLoading = true,
                    isRemoveDestinationDepositError = false
                )
            }
        }.launchIn(viewModelScope)
    }


    /**
     * A null list means not loaded yet or cleared after an add or remove. An empty list means a
     * page came back with nothing. lastedRemoved ids stay -1 until a removal succeeds.
     * isDestinationSaved is true when any of the three lists is non-empty or any add result is
     * present.
     */
    data class ScreenState(

        // for registered shebas
        val getShebaItems: List<ShebaListResponse>? = null,
        val isGetShebaLoading:Boolean = false,
        val isGetShebaError:Boolean = false,
        val selectedSheba: String? = null,
        val getShebaPage: Int = 0,
        val getShebaPageEndReached: Boolean = false,

        // for registered destination card
        val getDestinationCardItems: List<BankCardResponse>? = null,
        val isGetDestinationCardLoading:Boolean = false,
        val isGetDestinationCardError:Boolean = false,
        val getDestinationCardEndReached: Boolean = false,
        val destinationCardNumber: String? = null,
        val getDestinationCardPage: Int = 0,

        // for registered deposits
        val getUserDepositItems: List<SmartTransferDepositResponse>? = null,
        val isGetUserDepositLoading:Boolean = false,
        val isGetUserDepositError:Boolean = false,
        val getUserDepositEndReached: Boolean = false,
        val destinationDepositNumber: String? = null,
        val getUserDepositPage: Int = 0,

        // for add card, sheba or deposit
        val addDestinationCardResult: BankCardResponse? = null,
        val isAddDestinationCardLoading:Boolean = false,
        val isAddDestinationCardError:Boolean = false,
        val addDestinationShebaResult: ShebaBookResponse? = null,
        val isAddDestinationShebaLoading:Boolean = false,
        val isAddDestinationShebaError:Boolean = false,
        val addDestinationDepositResult: SmartTransferDepositResponse? = null,
        val isAddDestinationDepositLoading:Boolean = false,
        val isAddDestinationDepositError:Boolean = false,

        val pageSize: Int = 1,

        // for remove card, sheba or deposit
        val removeDestinationCardResult: Any? = null,
        val lastedRemovedCardId: Long = -1,
        val isRemoveDestinationCardLoading:Boolean = false,
        val isRemoveDestinationCardError:Boolean = false,
        val removeDestinationShebaResult: Any? = null,
        val lastedRemovedShebaId: Long = -1,
        val isRemoveDestinationShebaLoading:Boolean = false,
        val isRemoveDestinationShebaError:Boolean = false,
        val removeDestinationDepositResult: Any? = null,
        val lastedRemovedDepositId: Long = -1,
        val isRemoveDestinationDepositLoading:Boolean = false,
        val isRemoveDestinationDepositError:Boolean = false,
    ) {

        // any of get api succeed
        fun isGetShebaSuccess() =
            getShebaItems != null && !isGetShebaLoading && !isGetShebaError

        fun isGetDestinationCardSuccess() =
            getDestinationCardItems != null && !isGetDestinationCardLoading && !isGetDestinationCardError

        fun isGetUserDepositSuccess() =
            getUserDepositItems != null && !isGetUserDepositLoading && !isGetUserDepositError

        // any of add api succeed
        fun isAddDestinationCardSuccess() =
            addDestinationCardResult != null && !isAddDestinationCardLoading && !isAddDestinationCardError

        fun isAddDestinationShebaSuccess() =
            addDestinationShebaResult != null && !isAddDestinationShebaLoading && !isAddDestinationShebaError

        fun isAddDestinationDepositSuccess() =
            addDestinationDepositResult != null && !isAddDestinationDepositLoading && !isAddDestinationDepositError

        // any of remove api succeed
        fun isRemoveDestinationCardSuccess() =
            !isRemoveDestinationCardLoading && !isRemoveDestinationCardError && removeDestinationCardResult != null

        // The remove results are untyped, so success means non-null data with no loading or error
        // flag set.
        fun isRemoveDestinationShebaSuccess() =
            !isRemoveDestinationShebaLoading && !isRemoveDestinationShebaError && removeDestinationShebaResult != null

        fun isRemoveDestinationDepositSuccess() =
            !isRemoveDestinationDepositLoading && !isRemoveDestinationDepositError && removeDestinationDepositResult != null

        // check user have saved any request before this
        fun isDestinationSaved() =
            !(
                    (getShebaItems == null || getShebaItems.isEmpty()) && addDestinationShebaResult == null &&
                            (getDestinationCardItems == null || getDestinationCardItems.isEmpty()) && addDestinationCardResult == null &&
                            (getUserDepositItems == null || getUserDepositItems.isEmpty()) && addDestinationDepositResult == null
                    )

        // check loading of any destination items
        fun isShebaDestinationLoading() =
            isRemoveDestinationShebaLoading || isAddDestinationShebaLoading || isGetShebaLoading
        // Covers lookup, add and remove for cards together, so one flag can show progress for any
        // of them.
        fun isCardDestinationLoading() =
            isRemoveDestinationCardLoading || isAddDestinationCardLoading || isGetDestinationCardLoading
        fun isDepositDestinationLoading() =
            isRemoveDestinationDepositLoading || isAddDestinationDepositLoading || isGetUserDepositLoading

        // id of the first loaded item, otherwise of the added one
        val getSavedShebaId: Long?
            get() = getShebaItems?.firstOrNull()?.id ?: addDestinationShebaResult?.id

        // The loaded list wins whenever it has an item. The add result is used only while the list
        // is null or empty.
        val getSavedCardId: Long?
            get() = getDestinationCardItems?.firstOrNull()?.id ?: addDestinationCardResult?.id

        // Same rule as for cards: the loaded deposits first, the add result only while they are
        // null or empty.
        val getSavedDepositId: Long?
            get() = getUserDepositItems?.firstOrNull()?.id ?: addDestinationDepositResult?.id
    }
}
