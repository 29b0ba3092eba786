/*
 * Backs a screen that lists three kinds of saved transfer destinations (cards, sheba entries and
 * deposits) and the user's own deposits, all kept in one ScreenState inside a MutableStateFlow.
 * Three UseCasePaginatorItem instances load pages into that state, each appending to its list and
 * advancing a page counter. The delete methods collect use case flows and map each Resource into
 * loading, error and result fields. After a delete succeeds, the matching removeXFromList call
 * drops the row locally, and the clearLastRemoved call must follow, or that delete's guard blocks
 * the next non-forced delete.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.domain.usecase.deposit.GetDepositsUseCase
import com.evridor.wepod.domain.usecase.deposit.GetUserDepositNumbersUseCase
import com.evridor.wepod.domain.usecase.transferdestination.DeleteDestinationDepositUseCase
import com.evridor.wepod.domain.usecase.transferdestination.DeleteDestinationShebaUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetCardsListUseCase
import com.evridor.wepod.domain.usecase.transferdestination.GetDestinationShebasUseCase
import com.evridor.wepod.domain.usecase.transferdestination.RemoveDestinationCardUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every public method reads screenState.value and replaces it with a copy. Updates are plain
 * read-then-write assignments, not atomic updates.
 */
@HiltViewModel
class SmartTransferDestinationHomeViewModel @Inject constructor(
    private val getCardsListUseCase: GetCardsListUseCase,
    private val getDestinationShebasUseCase: GetDestinationShebasUseCase,
    private val getUserDepositNumbersUseCase: GetUserDepositNumbersUseCase,
    private val removeDestinationCardUseCase: RemoveDestinationCardUseCase,
    private val deleteDestinationShebaUseCase: DeleteDestinationShebaUseCase,
    private val deleteDestinationDepositUseCase: DeleteDestinationDepositUseCase,
    private val getDepositsUseCase: GetDepositsUseCase

) : ViewModel() {

    /**
     * Declared before the paginators because property initializers run in order. The paginators
     * read screenState.value while they are built, so moving them above this line would make them
     * read it before it is set.
     */
    private val screenState = MutableStateFlow(ScreenState())

    /**
     * A null item list means the list was never loaded, which is not the same as an empty one. The
     * load guards rely on that difference. Removed ids use -1L to mean none. pageSize 20 is shared
     * by all three paginators. The last three fields are var, so they can also be changed without
     * copy.
     */
    data class ScreenState(
        //Cards
        val isGetUserCardLoading: Boolean = false,
        val isGetUserCardError: Boolean = false,
        val getUserCardItems: ArrayList<BankCardResponse>? = null,
        val getUserCardEndReached: Boolean = false,
        val cardNumber: String? = null,
        val getUserCardPage: Int = 0,

        //Sheba
        val isGetUserShebaLoading: Boolean = false,
        val isGetUserShebaError: Boolean = false,
        val getUserShebaItems: ArrayList<ShebaListResponse>? = null,
        val selectedSheba: String? = null,
        val getUserShebaPage: Int = 0,
        val getUserShebaEndReached: Boolean = false,

        //Deposits
        val isGetUserDepositLoading: Boolean = false,
        val isGetUserDepositError: Boolean = false,
        val getUserDepositItems: ArrayList<SmartTransferDepositResponse>? = null,
        val getUserDepositEndReached: Boolean = false,
        val getUserDepositPage: Int = 0,

        //Remove Card
        val removeDestinationCardResult: Any? = null,
        val lastedRemovedCardId: Long = -1L,
        val isRemoveDestinationCardLoading: Boolean = false,
        val isRemoveDestinationCardError: Boolean = false,

        //Remove Sheba
        val removeDestinationShebaResult: Any? = null,
        val lastedRemovedShebaId: Long = -1L,
        val isRemoveDestinationShebaLoading: Boolean = false,
        val isRemoveDestinationShebaError: Boolean = false,

        //remove Deposit
        val removeDestinationDepositResult: Any? = null,
        val lastedRemovedDepositId: Long = -1L,
        val isRemoveDestinationDepositLoading: Boolean = false,
        val isRemoveDestinationDepositError: Boolean = false,

        val pageSize: Int = 20,
        // Deposits
        val myDepositSwitch: Boolean = false,
        var getMyDepositsItems: ArrayList<SmartTransferDepositResponse>? = null,
        var isGetMyDepositsLoading: Boolean = false,
        var isGetMyDepositsError: Boolean = false
    ) {
        // True only once a result is stored and the call is neither loading nor failed. An Error
        // after an earlier success keeps the old result but sets the error flag, so this reads
        // false.
        val isRemoveDestinationCardSucceeded: Boolean
            get() = !isRemoveDestinationCardLoading && !isRemoveDestinationCardError && removeDestinationCardResult != null

        val isRemoveDestinationShebaSucceeded: Boolean
            get() = !isRemoveDestinationShebaLoading && !isRemoveDestinationShebaError && removeDestinationShebaResult != null

        val isRemoveDestinationDepositSucceeded: Boolean
            get() = !isRemoveDestinationDepositLoading && !isRemoveDestinationDepositError && removeDestinationDepositResult != null
    }

    /**
     * Hands out the mutable flow itself, so callers can observe it and can also write to it
     * directly.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return screenState
    }

    /**
     * initialPage is read once here, so it is 0. Each request sends an offset, not a page index.
     * For example, nextPage 2 with pageSize 20 gives pageNumber 40. The search filter is read from
     * cardNumber at request time. getNextKey uses the stored page plus one, so the page moves
     * forward only when onSuccess stores newKey.
     */
    private val getUserCardsPaginator = UseCasePaginatorItem(
        initialPage = screenState.value.getUserCardPage,
        viewModelInstance = viewModelScope,
        onRequest = { nextPage ->
            screenState.value = screenState.value.copy(
                isGetUserCardLoading = true,
                isGetUserCardError = false
            )
            getCardsListUseCase(
                pageSize = screenState.value.pageSize,
                pageNumber = nextPage * screenState.value.pageSize,
                search = screenState.value.cardNumber
            )
        },
        getNextKey = {
            screenState.value.getUserCardPage + 1
        },
        onError = {
            screenState.value = screenState.value.copy(
                isGetUserCardLoading = false,
                isGetUserCardError = true
            )
        },
        onSuccess = { response, newKey ->
            val newItems = ArrayList(
                screenState.value.getUserCardItems?.toMutableList() ?: ArrayList()
            ).apply {
                // A null data field adds nothing. The old list is copied first, so the earlier
                // ScreenState keeps its own list. End of list is flagged when a page comes back
                // null or empty.
                response.data?.let { addAll(it) }
            }
            screenState.value = screenState.value.copy(
                isGetUserCardLoading = false,
                isGetUserCardError = false,
                getUserCardItems = ArrayList(newItems),
                getUserCardPage = newKey,
                getUserCardEndReached = response.data == null || response.data.isEmpty()
            )
        }
    )

    /**
     * Same flow as the card paginator. Here the offset (nextPage * pageSize) is the first
     * positional argument, and the filter text comes from selectedSheba.
     */
    private val getUserShebaPaginator = UseCasePaginatorItem(
        initialPage = screenState.value.getUserShebaPage,
        viewModelInstance = viewModelScope,
        onRequest = { nextPage ->
            screenState.value =
                screenState.value.copy(
                    isGetUserShebaLoading = true,
                    isGetUserShebaError = false
                )
            getDestinationShebasUseCase(
                nextPage * screenState.value.pageSize,
                pageSize = screenState.value.pageSize,
                text = screenState.value.selectedSheba
            )
        },
        getNextKey = {
            screenState.value.getUserShebaPage + 1
        },
        onError = {
            screenState.value = screenState.value.copy(
                isGetUserShebaLoading = false,
                isGetUserShebaError = true
            )
        },
        onSuccess = { response, newKey ->
            val newItems = ArrayList(
                screenState.value.getUserShebaItems?.toMutableList() ?: ArrayList()
            ).apply {
                response.data?.let { addAll(it) }
            }
            screenState.value = screenState.value.copy(
                isGetUserShebaLoading = false,
                isGetUserShebaError = false,
                getUserShebaItems = ArrayList(newItems),
                getUserShebaPage = newKey,
                getUserShebaEndReached = response.data == null || response.data.isEmpty()
            )
        }
    )

    /**
     * The offset is passed under the parameter name size, and no filter is sent. Success appends,
     * stores the page and flags the end on a null or empty page, like the other two paginators.
     */
    private val getUserDepositPaginator = UseCasePaginatorItem(
        initialPage = screenState.value.getUserDepositPage,
        viewModelInstance = viewModelScope,
        onRequest = { nextPage ->
            screenState.value =
                screenState.value.copy(
                    isGetUserDepositLoading = true,
                    isGetUserDepositError = false
                )
            getUserDepositNumbersUseCase.getUserDepositNumbers(
                size = nextPage * screenState.value.pageSize,
                pageSize = screenState.value.pageSize
            )
        },
        getNextKey = {
            screenState.value.getUserDepositPage + 1
        },
        onError = {
            screenState.value = screenState.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = true
            )
        },
        onSuccess = { response, newKey ->
            val newItems = ArrayList(
                screenState.value.getUserDepositItems?.toMutableList() ?: ArrayList()
            ).apply {
                response.data?.let { addAll(it) }
            }
            screenState.value = screenState.value.copy(
                isGetUserDepositLoading = false,
                isGetUserDepositError = false,
                getUserDepositItems = ArrayList(newItems),
                getUserDepositPage = newKey,
                getUserDepositEndReached = response.data == null || response.data.isEmpty()
            )
        }
    )

    /**
     * -1L is the "no id" value, so passing lastedRemovedShebaId after a clear does nothing.
     * removeIf drops every entry with that id, including duplicates. A list that was never loaded
     * stays null.
     */
    fun removeShebaFromList(shebaId: Long) {
        if (shebaId != -1L) {
            val newItems = screenState.value.getUserShebaItems?.toMutableList()?.apply {
                removeIf {
                    it.id == shebaId
                }
            }
            screenState.value = screenState.value.copy(
                getUserShebaItems = newItems?.let { ArrayList(it) }
            )
        }
    }

    /**
     * Skips the load while a load is running. It also skips when the list exists, force is false
     * and the last load did not fail. So the first call loads page 0, a call after an error
     * retries, and force = true fetches the next page. A forced call appends that page; it does
     * not reset the list or the page counter.
     */
    fun getUserShebas(force: Boolean = false) {
        viewModelScope.launch {
            if (screenState.value.isGetUserShebaLoading || (screenState.value.getUserShebaItems != null && !force && !screenState.value.isGetUserShebaError))
                return@launch
            getUserShebaPaginator.loadNextItems()
        }
    }

    fun removeCardFromList(cardId: Long) {
        if (cardId != -1L) {
            val newItems = screenState.value.getUserCardItems?.toMutableList()?.apply {
                removeIf {
                    it.id == cardId
                }
            }
            screenState.value = screenState.value.copy(
                getUserCardItems = newItems?.let { ArrayList(it) }
            )
        }
    }

    /**
     * Same guard as getUserShebas, applied to the card fields. A non-null cards list with no error
     * and force false returns without loading.
     */
    fun getUserCards(force: Boolean = false) {
        viewModelScope.launch {
            if (screenState.value.isGetUserCardLoading || (screenState.value.getUserCardItems != null && !force && !screenState.value.isGetUserCardError))
                return@launch
            getUserCardsPaginator.loadNextItems()
        }
    }

    /**
     * Same guard again, on the deposit fields. A forced call appends the next page of deposits.
     */
    fun getUserDeposit(force: Boolean = false) {
        viewModelScope.launch {
            if (screenState.value.isGetUserDepositLoading || (screenState.value.getUserDepositItems != null && !force && !screenState.value.isGetUserDepositError))
                return@launch
            getUserDepositPaginator.loadNextItems()
        }
    }

    /**
     * The error flag overrides the whole guard. After a failure, a new delete always starts.
     * Otherwise the call returns while a delete is loading, or while an earlier result is still
     * stored and force is false. For example, result non-null, force false and error false
     * returns. Calling clearLastRemovedShebaId or passing force = true lets the delete through.
     */
    fun deleteDestinationSheba(shebaId: Long, force: Boolean = false) {
        if ((screenState.value.isRemoveDestinationShebaLoading || (screenState.value.removeDestinationShebaResult != null && !force)) && !screenState.value.isRemoveDestinationShebaError)
            return

        // Each Resource the use case emits replaces the state. The flow is collected in
        // viewModelScope, so collection stops when the view model is cleared.
        deleteDestinationShebaUseCase(shebaId).onEach {
            screenState.value = when (it) {
                is Resource.Success -> {
                    // Records which id was deleted, so the screen can pass it to
                    // removeShebaFromList.
                    screenState.value.copy(
                        removeDestinationShebaResult = it.data,
                        lastedRemovedShebaId = shebaId,
                        isRemoveDestinationShebaLoading = false,
                        isRemoveDestinationShebaError = false
                    )
                }
                is Resource.Error -> {
                    // Keeps any earlier result and removed id. Only the flags change, so
                    // isRemoveDestinationShebaSucceeded turns false.
                    screenState.value.copy(
                        isRemoveDestinationShebaLoading = false,
                        isRemoveDestinationShebaError = true
                    )
                }
                is Resource.Loading -> {
                    screenState.value.copy(
                        isRemoveDestinationShebaLoading = true,
                        isRemoveDestinationShebaError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same guard as deleteDestinationSheba, using the card remove fields. A card result left from
     * an earlier delete blocks this call until clearLastRemovedCardId runs or force is true.
     */
    fun removeDestinationCard(cardId: Long, force: Boolean = false) {
        if ((screenState.value.isRemoveDestinationCardLoading || (screenState.value.removeDestinationCardResult != null && !force)) && !screenState.value.isRemoveDestinationCardError)
            return

        removeDestinationCardUseCase.invoke(cardId).onEach {
            screenState.value = when (it) {
                is Resource.Success -> {
                    // Stores the returned data and cardId together. Together with the cleared
                    // flags, this makes isRemoveDestinationCardSucceeded true.
                    screenState.value.copy(
                        removeDestinationCardResult = it.data,
                        lastedRemovedCardId = cardId,
                        isRemoveDestinationCardLoading = false,
                        isRemoveDestinationCardError = false
                    )
                }
                is Resource.Error -> {
                    screenState.value.copy(
                        isRemoveDestinationCardLoading = false,
                        isRemoveDestinationCardError = true
                    )
                }
                is Resource.Loading -> {
                    screenState.value.copy(
                        isRemoveDestinationCardLoading = true,
                        isRemoveDestinationCardError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same guard and Resource mapping as the other two deletes, using the deposit remove fields.
     */
    fun deleteDestinationDeposit(depositId: Long, force: Boolean = false) {
        if ((screenState.value.isRemoveDestinationDepositLoading || (screenState.value.removeDestinationDepositResult != null && !force)) && !screenState.value.isRemoveDestinationDepositError)
            return

        deleteDestinationDepositUseCase.deleteDestinationDeposit(depositId).onEach {
            screenState.value = when (it) {
                is Resource.Success -> {
                    // lastedRemovedDepositId is set only here, on Success, so a failed delete
                    // never points removeDepositFromList at an item.
                    screenState.value.copy(
                        removeDestinationDepositResult = it.data,
                        lastedRemovedDepositId = depositId,
                        isRemoveDestinationDepositLoading = false,
                        isRemoveDestinationDepositError = false
                    )
                }
                is Resource.Error -> {
                    screenState.value.copy(
                        isRemoveDestinationDepositLoading = false,
                        isRemoveDestinationDepositError = true
                    )
                }
                is Resource.Loading -> {
                    screenState.value.copy(
                        isRemoveDestinationDepositLoading = true,
                        isRemoveDestinationDepositError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the deposit locally instead of reloading the page. A -1L id or a never-loaded list
     * leaves the state as it was.
     */
    fun removeDepositFromList(depositId: Long) {
        if (depositId != -1L) {
            val newItems = screenState.value.getUserDepositItems?.toMutableList()?.apply {
                removeIf {
                    it.id == depositId
                }
            }
            screenState.value = screenState.value.copy(
                getUserDepositItems = newItems?.let { ArrayList(it) }
            )
        }
    }

    /**
     * Resets all four card-removal fields. isRemoveDestinationCardSucceeded drops back to false,
     * and the next removeDestinationCard passes its guard without force.
     */
    fun clearLastRemovedCardId() {
        screenState.value = screenState.value.copy(
            removeDestinationCardResult = null,
            lastedRemovedCardId = -1L,
            isRemoveDestinationCardLoading = false,
            isRemoveDestinationCardError = false
        )
    }


    /**
     * Same reset for the sheba removal fields. Without it, a stored result keeps blocking
     * deleteDestinationSheba.
     */
    fun clearLastRemovedShebaId() {
        screenState.value = screenState.value.copy(
            removeDestinationShebaResult = null,
            lastedRemovedShebaId = -1L,
            isRemoveDestinationShebaLoading = false,
            isRemoveDestinationShebaError = false
        )
    }

    /**
     * Same reset for the deposit removal fields, which reopens deleteDestinationDeposit.
     */
    fun clearLastRemovedDepositId() {
        screenState.value = screenState.value.copy(
            removeDestinationDepositResult = null,
            lastedRemovedDepositId = -1L,
            isRemoveDestinationDepositLoading = false,
            isRemoveDestinationDepositError = false
        )
    }

    /**
     * Only flips the flag. It does not load or clear getMyDepositsItems.
     */
    fun toggleMyDepositSwitch() {
        screenState.value = screenState.value.copy(
            myDepositSwitch = !screenState.value.myDepositSwitch
        )
    }

    /**
     * Unlike the paginated loads, this guard does not check whether the list exists. With force
     * false and no error it always returns, so the first load needs force = true. With the error
     * flag set, any call runs again, even while loading.
     */
    fun getMyDeposits(force: Boolean) {
        if ((screenState.value.isGetMyDepositsLoading || !force) && !screenState.value.isGetMyDepositsError)
            return

        getDepositsUseCase.getDeposits().onEach { resource ->
            screenState.value = when (resource) {
                is Resource.Success -> {
                    // A null payload becomes an empty list. After any success the list is
                    // non-null, and empty means loaded with nothing in it.
                    val resultData = resource.data ?: ArrayList()
                    // Replaces the whole list rather than appending, because this load is not
                    // paged.
                    screenState.value.copy(
                        getMyDepositsItems = resultData,
                        isGetMyDepositsLoading = false,
                        isGetMyDepositsError = false
                    )
                }
                is Resource.Error -> {
                    // Keeps the previous items, so the last loaded list stays visible after a
                    // failed reload.
                    screenState.value.copy(
                        isGetMyDepositsLoading = false,
                        isGetMyDepositsError = true
                    )
                }
                is Resource.Loading -> {
                    // Sets the loading flag, which makes a later non-forced call return. A forced
                    // call with no error also returns while this stays true.
                    screenState.value.copy(
                        isGetMyDepositsLoading = true,
                        isGetMyDepositsError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
