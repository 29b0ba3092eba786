/*
 * Pages through results from the deposit-numbers use case and exposes them as one growing list in
 * a state flow. The paginator's callbacks read and replace that shared state: loading sets the
 * status, success appends the page, advances the page key and marks the end on a null or empty
 * page, and failure sets the status.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.deposit.GetUserDepositNumbersUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DestinationDepositListViewModel(
    private val getUserDepositNumbersUseCase: GetUserDepositNumbersUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * The initial key is read once here, so it starts at page 0.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        vmScope = viewModelScope,

        onLoad = {
            state.value = state.value.copy(status = CallStatus.LOADING)
            // The page key times the page size gives the offset of the first item
            getUserDepositNumbersUseCase.invoke(it * state.value.pageSize, state.value.pageSize)
        },

        getNextKey = {
            state.value.page + 1
        },

        onError = {
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },

        onSuccess = { response, newKey ->
            val items = state.value.items
            response.data?.let { userRequestList -> items.addAll(userRequestList) }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                endReached = (response.data == null || response.data.isEmpty()),
                page = newKey
            )
        }
    )

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20
    )

    /**
     * Passing true discards all loaded items and starts again from page 0.
     */
    fun loadNextItems(isGettingLatest: Boolean) {
        viewModelScope.launch {
            if (isGettingLatest) {

                state.value = state.value.copy(
                    status = CallStatus.NOTHING,
                    items = ArrayList(),
                    endReached = false,
                    page = 0
                )
                // The paginator is reset after the state is cleared, so the next load starts from
                // the cleared page key.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }


}
