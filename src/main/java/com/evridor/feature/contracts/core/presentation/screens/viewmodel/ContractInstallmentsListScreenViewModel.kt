/*
 * Drives a paged list of loan installments for one contract. A single MutableStateFlow holds the
 * status, the gathered items, the current page, the page size and the contract id. The paginator
 * reads the paging values from this state when it sends a request, and writes the result or
 * failure back into it. Calling loadNextItems with firstPage = true clears the state and resets
 * the paginator first, so a new contract starts at page zero; later calls add the next page.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SearchSource
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.model.LoanInstallmentModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContractInstallmentsListScreenViewModel @Inject constructor(
    private val getInstallmentsDetailUseCase: SearchSource,
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * The request offset is the page times the page size, so page 2 with size 10 starts at offset
     * 20; the next key is the stored page plus one.
     */
    val paginator: UseCasePaginatorItem<Int, ArrayList<LoanInstallmentModel>> =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            scope = viewModelScope,
            onRequest = { nextPage ->
                state.value = state.value.copy(
                    status = CallStatus.LOADING,
                )
                getInstallmentsDetailUseCase.search(
                    nextPage * state.value.pageSize,
                    state.value.pageSize,
                    state.value.contractId
                )
            },
            getNextKey = { state.value.page + 1 },
            onError = {
                state.value = state.value.copy(
                    status = CallStatus.FAILURE
                )
            },
            onSuccess = { response, newKey ->
                state.value = state.value.copy(
                    status = CallStatus.SUCCESS,
                    items = state.value.items.apply {
                        // The list is changed in place through apply, so the new state shares the
                        // old list object; null data adds nothing and, like empty data, sets
                        // endReached.
                        response.data?.let { addAll(it) }
                    },
                    endReached = response.data == null || response.data?.isEmpty() == true,
                    page = newKey
                )
            }
        )

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<LoanInstallmentModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val contractId: Long? = null
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }

    fun loadNextItems(
        firstPage: Boolean = false,
        contractId: Long? = null
    ){
        viewModelScope.launch {
            if (firstPage) {
                // The state is cleared before the fetch, so the request reads page 0 and the new
                // contract id.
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
