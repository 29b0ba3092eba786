/*
 * Loads cyber gift card invoices page by page and filters the loaded list locally by keyword.
 * loadNextItems optionally clears the state and the paginator, then asks the paginator for the
 * next page. The paginator's callbacks write the loading, failure or success status into the
 * single state flow. On success they append the fetched rows and rerun the last search, so
 * searchResults keeps pace with items. The contract properties read the flow's current value.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetCyberGiftCardsInvoicesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transactionreport.DigitalTransactionStatusHelper
import transactionreport.TransactionListContract

class CyberGiftCardListViewModel(
    private val useCase: GetCyberGiftCardsInvoicesUseCase
) : ViewModel(), TransactionListContract {

    var stateFlow = MutableStateFlow(ScreenState())
        private set

    override val state: Any
        get() = stateFlow.value
    override val status: CallStatus
        get() = stateFlow.value.status
    override val filter: DigitalTransactionFilterViewModel.Filters
        get() = stateFlow.value.filter

    /**
     * Each fetch marks the state LOADING and requests pageSize rows at offset page times pageSize,
     * under the current filter; for example, page 2 with size 20 asks for rows 40 to 59. A null or
     * empty page sets endReached, and the next key is the stored page plus one.
     */
    private val paginator = UseCasePaginatorItem(
        initialPage = stateFlow.value.page,
        viewModelScope = viewModelScope,
        fetchItems = { page ->
            stateFlow.value = stateFlow.value.copy(status = CallStatus.LOADING)
            useCase(
                number = stateFlow.value.pageSize,
                offset = page * stateFlow.value.pageSize,
                filters = stateFlow.value.filter
            )
        },
        getNextKey = { stateFlow.value.page + 1 },
        onError = { stateFlow.value = stateFlow.value.copy(status = CallStatus.FAILURE) },
        onSuccess = { result, newKey ->
            val items = stateFlow.value.items
            val itemsFetched = result.data
            itemsFetched?.let { items.addAll(itemsFetched) }
                stateFlow.value = stateFlow.value.copy(
                    status = CallStatus.SUCCESS,
                    items = items,
                    endReached = itemsFetched.isNullOrEmpty(),
                    page = newKey
                )
                applySearchFilter(
                    stateFlow.value.lastKeyword,
                    stateFlow.value.filterType
                )
        }
    )

    override fun loadNextItems(
        reset: Boolean, filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            if (reset) {
                // The state is cleared before the paginator is reset, so the following fetch
                // starts at offset 0 and appends to an empty list.
                stateFlow.value = stateFlow.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    searchResults = listOf(),
                    endReached = false,
                    page = 0,
                    filter = filter.reset()
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    override fun applySearchFilter(keyword: String, filterType: String) {
        val searchResults = ArrayList<CyberGiftCardInvoiceResponse>()
        // An item matches if its total amount divided by 10 contains the keyword with its digits
        // converted to English. For example, 125000 becomes "12500". It also matches if its
        // formatted issuance date does, if its normalized status title does, or if filterType
        // contains the keyword. An empty keyword therefore keeps every item.
        stateFlow.value.items.forEach { item ->
            if (
                (item.totalAmount?.div(10)).toString().contains(NumberConverter.convertToEnglishNumber(keyword))
                || DateFormatter.format(item.issuanceDate, " - ").contains(NumberConverter.convertToEnglishNumber(keyword))
                || filterType.contains(keyword)
                || DigitalTransactionStatusHelper.normalize(
                    DigitalTransactionStatusHelper.getStatusTitle(
                        item.status, false
                    )
                ).contains(keyword)
            )
                searchResults.add(item)
        }

        stateFlow.value = stateFlow.value.copy(
            searchResults = searchResults,
            lastKeyword = keyword,
            filterType = filterType
        )
    }

    /**
     * copy passes the same items ArrayList from state to state, and onSuccess appends to it in
     * place, so only the reset path replaces it.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<CyberGiftCardInvoiceResponse> = arrayListOf(),
        val searchResults: List<CyberGiftCardInvoiceResponse> = listOf(),
        val endReached: Boolean = false,
        val lastKeyword: String = "",
        val filterType: String = "",
        val page: Int = 0,
        val pageSize: Int = 20,
        val filter: DigitalTransactionFilterViewModel.Filters = DigitalTransactionFilterViewModel.Filters()
    )
}
