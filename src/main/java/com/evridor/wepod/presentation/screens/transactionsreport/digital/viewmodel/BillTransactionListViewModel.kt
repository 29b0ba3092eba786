/*
 * Loads paid-bill transactions page by page and filters the loaded list locally by a keyword.
 * loadNextItems optionally resets the state, then asks the paginator for the next page. The
 * paginator requests pageSize items at an offset derived from its key and the stored filter. On
 * success it appends the rows and re-runs search with the saved keyword and filter type. All state
 * lives in one MutableStateFlow of ScreenState that is replaced through copy, so the filter must
 * be stored before a load starts.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetPayBillsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.evridor.wepod.presentation.util.formatDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transactionlist.DigitalTransactionStatusHelper
import transactionlist.TransactionListContract

class BillTransactionListViewModel(private val getPayBillsUseCase: GetPayBillsUseCase) :
    ViewModel(), TransactionListContract {

    /**
     * items is appended to in place by the paginator. searchResults is always rebuilt from items
     * by search. lastKeyword and filterType are kept so a new page can be filtered the same way.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<FilterPayBillResponse> = arrayListOf(),
        val searchResults: List<FilterPayBillResponse> = emptyList(),
        val endReached: Boolean = false,
        val lastKeyword: String = "",
        val filterType: String = "",
        val page: Int = 0,
        val pageSize: Int = 20,
        val filter: DigitalTransactionFilterViewModel.Filters = DigitalTransactionFilterViewModel.Filters()
    )

    override val status: CallStatus
        get() = stateFlow.value.status

    override val filter: DigitalTransactionFilterViewModel.Filters
        get() = stateFlow.value.filter

    override val state: Any
        get() = stateFlow

    var stateFlow = MutableStateFlow(ScreenState())
        private set

    override fun search(keyword: String, filterType: String) {
        // An empty keyword yields the full items list itself, not a filtered copy.
        val result = if (keyword.isEmpty()) {
            stateFlow.value.items
        } else {
            stateFlow.value.items.filter {
                // Price is divided by 10 before matching, so a price of 125000 is matched as
                // 12500. The keyword is converted to English digits for the price and date checks,
                // while the filter type and status text are matched against the raw keyword.
                val fullPrice = it.price / 10
                fullPrice.toString().contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                        it.requestDate.formatDate(" - ")
                            .contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                        filterType.contains(keyword) || DigitalTransactionStatusHelper.toDisplayText(
                    DigitalTransactionStatusHelper.resolveStatus(
                        it.paymentStatus,
                        it.isCanceled
                    )
                ).contains(keyword)
            }
        }
        // Saving the keyword and filter type lets onSuccess repeat the same search after each page
        // arrives.
        stateFlow.value = stateFlow.value.copy(
            searchResults = result,
            lastKeyword = keyword,
            filterType = filterType
        )
    }

    override fun onDateChanged(date: String, time: Long) {
        super.onDateChanged(date, time)
    }

    /**
     * The key is a page index, so key 2 with pageSize 20 requests offset 40. The next key is the
     * stored page plus one. On error only the status changes and the loaded items stay.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = stateFlow.value.page,
        scope = viewModelScope,
        onLoadSingle = {
            stateFlow.value = stateFlow.value.copy(status = CallStatus.LOADING)
            getPayBillsUseCase.getPayBills(
                stateFlow.value.pageSize,
                it * stateFlow.value.pageSize,
                stateFlow.value.filter
            )
        },
        getNextKey = { stateFlow.value.page + 1 },
        onError = {
            stateFlow.value = stateFlow.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { data, newKey ->
            // Appends the new page to the current item list in place
            val mutableList = stateFlow.value.items
            data.data?.let { mutableList.addAll(it) }
            stateFlow.value =
                stateFlow.value.copy(
                    status = CallStatus.SUCCESS,
                    items = mutableList,
                    endReached = data.data.isNullOrEmpty(),
                    page = newKey,
                )
            search(stateFlow.value.lastKeyword, stateFlow.value.filterType)
        }
    )

    override fun loadNextItems(isNewSearch: Boolean, filter: DigitalTransactionFilterViewModel.Filters) {
        viewModelScope.launch {
            // A new search clears items, results, page and endReached, and stores a deep copy of
            // the filter for the requests. The paginator is then reset before loading.
            if (isNewSearch) {
                stateFlow.value = stateFlow.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    searchResults = emptyList(),
                    endReached = false,
                    page = 0,
                    filter = filter.deepCopy()
                )
                paginator.reset()
            }
            paginator.loadNext()
        }
    }
}
