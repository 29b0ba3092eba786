package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ListRepository
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.PersianUtil
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The cheque list's pages of the user's cheques (the carriers inquiry, through ListRepository) and
 * its search over the loaded ones. Written from ChequeListScreen's calls, V2's view model of this
 * name and the drafted list's GetChequeTransferRequestsViewModel: a page asks for offset
 * page * pageSize; an empty page ends the list.
 */
@HiltViewModel
class ChequeCarriersInquiryViewModel @Inject constructor(
    private val chequeCarriersInquiryUseCase: ListRepository,
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(loading = true, failed = false)
            chequeCarriersInquiryUseCase.fetchList(nextPage * state.value.pageSize, state.value.pageSize)
        },
        getNextKey = { state.value.page + 1 },
        onError = {
            state.value = state.value.copy(loading = false, failed = true)
        },
        onSuccess = { response, page ->
            val loaded = response.data.orEmpty().filterIsInstance<ChequeResponse>()
            val items = state.value.items ?: ArrayList()
            items.addAll(loaded)
            state.value = state.value.copy(
                loading = false,
                failed = false,
                items = items,
                endReached = loaded.isEmpty(),
                page = page,
            )
        },
    )

    fun loadNextItems(firstPage: Boolean) {
        viewModelScope.launch {
            if (firstPage) {
                state.value = state.value.copy(
                    loading = false,
                    failed = false,
                    items = ArrayList(),
                    endReached = false,
                    page = 0,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * Matches the loaded cheques by number, status title or amount (in tomans, the rial amount
     * over 10), as V2's search does.
     */
    fun search(keyword: String) {
        viewModelScope.launch {
            val digits = PersianUtil.convertToEnglishNumber(keyword)
            val found = state.value.items?.filter {
                it.chequeNumber.toString().contains(digits) ||
                    it.chequeStateTitle?.contains(keyword) == true ||
                    it.chequeAmount?.div(10).toString().contains(digits)
            }
            state.value = state.value.copy(searchedItems = found.orEmpty())
        }
    }

    data class ScreenState(
        val loading: Boolean = false,
        val failed: Boolean = false,
        val items: ArrayList<ChequeResponse>? = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val searchedItems: List<ChequeResponse> = emptyList(),
    ) {
        fun isLoading() = loading

        fun isError() = failed

        fun isSuccess() = !loading && !failed && items != null

        /** Loading wins over an error. */
        val derivedCallStatus: CallStatus
            get() = when {
                loading -> CallStatus.LOADING
                failed -> CallStatus.FAILURE
                else -> CallStatus.SUCCESS
            }

        fun shouldLoadMore(index: Int): Boolean =
            items?.let {
                it.size >= pageSize && index >= it.size - 1 && !endReached && !loading && !failed
            } ?: false
    }
}
