/*
 * Holds the paged list of loans for one contract and drives a paginator that fetches them. Each
 * request marks the state as loading and fetches one page by offset for the stored contractId. The
 * success handler appends that page to the accumulated list and advances the page. Callers start
 * over by passing firstPage, which clears the state before the next load.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.ListFetcher

@HiltViewModel
class ContractTransactionsListScreenViewmodel @Inject constructor(
    private val getLoanListUseCase: ListFetcher,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())
    /**
     * The offset is pageSize times the paginator key, so key 2 with pageSize 15 requests items 30
     * to 44. The next key comes from state.page rather than from the key passed in. An empty or
     * null page sets endReached.
     */
    private val paginator: UseCasePaginatorItem<Int, ArrayList<LoanModel>> = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = {
            state.value = state.value.copy(status = CallStatus.LOADING)
            getLoanListUseCase.fetch(
                offset = state.value.pageSize * it,
                limit = state.value.pageSize,
                cursorId = state.value.contractId,
            )
        },
        getNextKey = { state.value.page + 1 },
        onError = { state.value = state.value.copy(status = CallStatus.FAILURE) },
        onSuccess = { responseData, nextPage ->
            val list = state.value.items
            responseData.data?.let { items ->
                list.addAll(items)
            }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = list,
                endReached = responseData.data.isNullOrEmpty(),
                page = nextPage
            )
        }
    )

    fun loadNextItems(firstPage: Boolean = false, contractId: Long? = null) {
        viewModelScope.launch {
            if (firstPage) {
                // The state is cleared before the paginator runs because onRequest reads
                // contractId and pageSize from it.
                state.value = state.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    contractId = contractId,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<LoanModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 15,
        val contractId: Long? = null,
    ) {
        fun isLoading(): Boolean = this.status == CallStatus.LOADING
        fun isSuccess(): Boolean = this.status == CallStatus.SUCCESS
    }

}
