/*
 * Loads a contract's loans page by page into a screen state held in a StateFlow. Each
 * loadNextItems call asks the paginator for the next page. Its use case lambda marks the state
 * LOADING and requests pageSize items at an offset of nextPage * pageSize. On success it appends
 * the results and stores the new page key. A reset first clears the list and page and sets the
 * contract id that later requests read.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.loan.GetLoanListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ContractTransactionsListScreenViewmodel(
    private val getLoanListUseCase: GetLoanListUseCase
) : ViewModel() {

    /**
     * endReached turns true once a page comes back null or empty.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 15, // The number of items loaded on each load
        val contractId: Long? = null
    ) {
        val isLoading: Boolean get() = status == CallStatus.LOADING
        val isSuccess: Boolean get() = status == CallStatus.SUCCESS
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Offset example: with pageSize 15, nextPage 2 requests items starting at 30. getNextKey
     * ignores its argument and returns the stored page plus one.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        coroutineScope = viewModelScope,
        useCase = { nextPage: Int ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            getLoanListUseCase.invoke(
                state.value.contractId,
                state.value.pageSize,
                nextPage * state.value.pageSize
            )
        },
        getNextKey = { _ ->
            // The next key is always derived from the last loaded page
            state.value.page + 1
        },
        onError = { _ ->
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { result, newKey ->
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = state.value.items.apply { (result.data as ArrayList<Any>?)?.let { addAll(it) } },
                endReached = result.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(reset: Boolean = false, contractId: Long? = null) {
        viewModelScope.launch {
            if(reset) {
                // State is rewritten before the paginator is reset, so the next request reads the
                // new contractId; omitting it on reset sets it to null.
                state.value = state.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    contractId = contractId
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }
}
