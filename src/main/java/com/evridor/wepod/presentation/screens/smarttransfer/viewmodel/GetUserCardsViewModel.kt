/*
 * Loads the user's cards page by page into a single observable screen state, through a paginator
 * that calls the use case. Each request takes its page size, offset, public-key flag, search text
 * and behavior from the current state. A successful page is appended to the accumulated list and
 * advances the page, and a failure only sets the status. loadNextItems can first clear the state
 * and reset the paginator, so that paging starts again from page zero.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.smartTransfer.GetUserCardsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GetUserCardsViewModel(
    private val getUserCardsUseCase: GetUserCardsUseCase
) : ViewModel() {

    data class ScreenState(
        val getUserCardsStatus: CallStatus = CallStatus.NOTHING,
        val getUserCardsItems: ArrayList<GetUserCardsBusinessModelItem> = ArrayList(),
        val filteredItems: List<GetUserCardsBusinessModelItem> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val havePublicKey: Boolean = false,
        val search: String = "",
        val behavior: Int = 0,
    )

    val screenState = MutableStateFlow(ScreenState())

    /**
     * The offset is nextPage times pageSize, so page 2 with the default size of 20 requests offset
     * 40. The next key comes from the stored page plus one. On success the returned items are
     * appended in place to the existing list, and endReached becomes true once a page returns null
     * or empty data.
     */
    private val paginator = UseCasePaginatorItem<GetUserCardsBusinessModelItem>(
        initialKey = screenState.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            // Mark the request as loading before fetching the requested page
            screenState.value = screenState.value.copy(
                getUserCardsStatus = CallStatus.LOADING
            )
            getUserCardsUseCase(
                screenState.value.pageSize,
                nextPage * screenState.value.pageSize,
                screenState.value.havePublicKey,
                screenState.value.search,
                screenState.value.behavior,
            )
        },
        getNextKey = {
            screenState.value.page + 1
        },
        onError = {
            screenState.value = screenState.value.copy(
                getUserCardsStatus = CallStatus.FAILURE
            )
        },
        onSuccess = { items, newKey ->
            val oldData = screenState.value.getUserCardsItems
            (items.data as ArrayList<GetUserCardsBusinessModelItem>?)?.let { oldData.addAll(it) }
            screenState.value = screenState.value.copy(
                getUserCardsStatus = CallStatus.SUCCESS,
                getUserCardsItems = oldData,
                endReached = items.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    /**
     * A refresh replaces the key and behavior flags but keeps the current search text. Without a
     * refresh, the next page is simply appended.
     */
    fun loadNextItems(
        refresh: Boolean,
        havePublicKey: Boolean,
        behavior: Int
    ) {
        viewModelScope.launch {
            if (refresh) {
                // A fresh ArrayList is required here, because onSuccess appends to the previous
                // list in place rather than copying it.
                screenState.value = screenState.value.copy(
                    getUserCardsStatus = CallStatus.NOTHING,
                    getUserCardsItems = ArrayList(),
                    filteredItems = ArrayList(),
                    endReached = false,
                    page = 0,
                    havePublicKey = havePublicKey,
                    behavior = behavior
                )
                paginator.reset()
            }
            // This runs for both branches, so a refresh reloads the first page right away.
            paginator.loadNextItems()
        }
    }
}
